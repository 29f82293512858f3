/*
 * A timeline card that walks the user through a short rating prompt driven by the step field. From
 * step 0 the primary button moves to step 1 and the secondary button to step 2, and each setStep
 * call notifies data binding so the layout can redraw for the new step. In step 1 the primary
 * button opens the store listing, and in step 2 it opens the feedback screen. Every click made at
 * step 1 or 2 posts a PostItemEvent carrying this item. It also calls
 * AppPreferences.setCanShowRating(false), except when starting the feedback screen throws.
 */
package com.drarerel.drarerel.models.timeline;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.post.PostItemEvent;
import com.drarerel.drarerel.ui.FeedbackActivity;

import de.greenrobot.event.EventBus;

public class TimelineRatingItem extends BaseObservable implements TimelineItem {
    /**
     * Starts at 0, and the click handlers set it to 1 or 2. Any other value makes both handlers do
     * nothing.
     */
    private int step = 0;

    @Override
    public int getLayoutId() {
        return R.layout.timeline_rating;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public int getSpanSize() {
        return -1;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long getTimestamp() {
        return 0;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    @Override
    public void refresh() {

    }

    public View.OnClickListener primaryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onStepClicked(view);
        }
    };

    public View.OnClickListener secondaryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onAltClicked(view);
        }
    };

    /**
     * Primary button handler. Step 0 only advances the prompt, while steps 1 and 2 take the chosen
     * action and post the item event first.
     */
    private void onStepClicked(View view) {
        switch (step) {
            case 0:
                setStep(1);
                break;
            case 1:
                EventBus.getDefault().post(new PostItemEvent(this));
                openMarketListing(view.getContext());
                AppPreferences.setCanShowRating(false);
                break;
            case 2:
                EventBus.getDefault().post(new PostItemEvent(this));

                // If FeedbackActivity.start throws ClassCastException, the stack trace is printed
                // and setCanShowRating is not called, so the rating preference keeps its current
                // value.
                try {
                    FeedbackActivity.start(view.getContext());
                    AppPreferences.setCanShowRating(false);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public static void openMarketListing(Context context) {
        final String packageName = context.getPackageName();
        final Uri uri = Uri.parse("market://details?id=" + packageName);
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            context.startActivity(intent);
        } catch (final ActivityNotFoundException ignored) {
            Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Secondary button handler. Step 0 moves to step 2, and steps 1 and 2 post the item event and
     * turn the rating preference off without opening anything.
     */
    private void onAltClicked(View view) {
        switch (step) {
            case 0:
                setStep(2);
                break;
            case 1:
                EventBus.getDefault().post(new PostItemEvent(this));
                AppPreferences.setCanShowRating(false);
                break;
            case 2:
                EventBus.getDefault().post(new PostItemEvent(this));
                AppPreferences.setCanShowRating(false);
                break;
        }

    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
        notifyChange();
    }
}
