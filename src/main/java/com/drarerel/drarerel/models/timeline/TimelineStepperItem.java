/*
 * A timeline card that shows one day's step data read from the Google fitness API on a background
 * thread. The constructor holds the client only weakly, registers a FitConnectionCallbacks so a
 * refresh runs on the first connection, and then tries a refresh itself. refresh starts work only
 * while the client is still referenced and connected. The worker reads the whole calendar day
 * containing date, stores the result and clears the loading flag. For today's card it also copies
 * the figures into the first stored StepData and passes the calories to the TodayInfoViewModel.
 */
package com.drarerel.drarerel.models.timeline;

import android.content.Context;
import android.databinding.BaseObservable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.PopupMenu;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.ExerciseItemUtils;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.models.TodayInfoViewModel;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.steps.StepData;
import com.drarerel.drarerel.ui.GoalReachedDialog;
import com.google.android.gms.common.api.GoogleApiClient;

import java.lang.ref.WeakReference;

import org.joda.time.DateTime;

public class TimelineStepperItem extends BaseObservable implements TimelineItem {
    private boolean loading;
    private StepData fitData;
    private long date;
    /**
     * Held weakly so this card does not keep the client reachable. Once the client is collected,
     * refresh and the menu's refresh action do nothing.
     */
    private WeakReference<GoogleApiClient> clientRef;
    private TodayInfoViewModel stepsTracker;

    @Override
    public int getLayoutId() {
        return R.layout.timeline_stepper;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize() {
        return 2;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long getTimestamp() {
        return date;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public void refresh() {
        GoogleApiClient gClient = clientRef.get();
        if (gClient != null && gClient.isConnected()) {
            // The loading flag is set on the calling thread before the worker starts, so
            // FitConnectionCallbacks sees isLoading() as true while a read is pending.
            setLoading(true);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    loadFitData(gClient);
                }
            }).start();
        }
    }

    private void loadFitData(GoogleApiClient gClient) {
        // Reads the whole day of this item, from its start to 23:59:59.999
        StepData data = ExerciseItemUtils.readStepData(
                gClient,
                new DateTime(date).withTimeAtStartOfDay().getMillis(),
                new DateTime(date).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).withMillisOfSecond(999).getMillis()
        );

        // A null read keeps any earlier fitData, so a failed refresh leaves the last figures in
        // place.
        if (data != null) {
            setFitData(data);
        }

        setLoading(false);

        // This checks the field rather than the local result, so on today's card previously loaded
        // figures are written again even when this read returned null.
        if (fitData != null && isToday()) {
            // Calories, active seconds, distance and step count overwrite the first stored
            // StepData row. setBonusCalories is called only when such a row exists.
            StepData data1 = StepData.queryFirst();
            if (data1 != null) {
                data1.setCalories(fitData.getCalories());
                data1.setActiveSeconds(fitData.getActiveSeconds());
                data1.setDistance(fitData.getDistance());
                data1.setStepsCount(fitData.getStepsCount());
                data1.save();

                stepsTracker.setBonusCalories(fitData.getCalories());
            }
        }
    }

    public boolean isToday() {
        return DateUtils.isToday(date);
    }

    private void showMenu(View view) {
        Context context = view.getContext();

        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.getMenuInflater().inflate(R.menu.stepper_options, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onMenuItemSelected(view, item);
            }
        });

        popupMenu.show();
    }

    /**
     * Share opens GoalReachedDialog only when the current user has step data enabled and a stored
     * StepData row exists. Unknown item ids return false, marking the click as not handled.
     */
    final boolean onMenuItemSelected(View view, MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_share:
                User user = User.getCurrentUser();
                if (user.isStepDataEnabled() && StepData.queryFirst() != null) {
                    FragmentManager fm = ViewUtils.getActivity(view).getSupportFragmentManager();
                    GoalReachedDialog.newInstance().show(fm, null);
                }
                break;
            case R.id.action_refresh:
                refresh();
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * The client must be non-null, because the callback is registered on it directly. The initial
     * refresh loads immediately when the client is already connected.
     */
    public TimelineStepperItem(GoogleApiClient client, TodayInfoViewModel stepsTracker, long date) {
        this.clientRef = new WeakReference<>(client);
        this.date = date;
        this.stepsTracker = stepsTracker;

        client.registerConnectionCallbacks(new FitConnectionCallbacks(this, client));

        refresh();
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // Notifies only the single bound property id, whereas setFitData notifies every binding on
        // the item.
        notifyPropertyChanged(65);
    }

    @Override
    public boolean isRemovable() {
        return true;
    }

    public StepData getFitData() {
        return fitData;
    }

    public void setFitData(StepData fitData) {
        this.fitData = fitData;
        notifyChange();
    }

    public final View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showMenu(view);
        }
    };

    /**
     * Two cards are equal when they share the same date and have equal loaded step data.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TimelineStepperItem that = (TimelineStepperItem) o;
        return date == that.date &&
                fitData.equals(that.fitData);
    }

    @Override
    public int hashCode() {
        int result = fitData.hashCode();
        // Folds the 64-bit date into 32 bits by XOR-ing its high and low halves, then combines it
        // with the step data hash using the usual multiplier of 31.
        result = 31 * result + (int) (date ^ (date >>> 32));
        return result;
    }
}
