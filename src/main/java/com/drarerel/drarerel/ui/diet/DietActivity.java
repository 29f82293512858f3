/*
 * Shows one diet's picture, title and day-by-day meal list, and lets the user adopt that diet with
 * a chosen start date. The diet comes from the launching intent or, after the activity is
 * recreated, from saved state. Days come from DietService when the network is up and from DietDay
 * storage when it is not. Meal rows are built on a worker thread by SaveDietRunnable and posted
 * back to the UI thread through ShowMealsRunnable. Starting a diet can go through a cancel
 * confirmation first, then a date picker, then saveDietPlan, which updates the user and returns
 * RESULT_OK.
 */
package com.drarerel.drarerel.ui.diet;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.bumptech.glide.Glide;
import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.MixedItemAdapter;
import com.drarerel.drarerel.api.service.DietService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.databinding.ActivityDietBinding;
import com.drarerel.drarerel.exercise.DietController;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.misc.TitledDatePickerDialog;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.models.diet.DietDay;
import com.drarerel.drarerel.models.diet.DietListItem;
import com.drarerel.drarerel.models.post.DietPreviewDismissedEvent;
import com.drarerel.drarerel.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DietActivity extends BaseActivity {

    DietService dietService;
    UserService userService;

    ActivityDietBinding binding;

    private Diet diet;
    int toolbarColor;
    int scrollOffset;
    private org.joda.time.DateTime startDate;

    /**
     * The diet travels as a Serializable extra under "extra_diet", which onCreate reads back. The
     * picture view is shared with the new screen through the transition name held in
     * R.string.transition_diet_image.
     */
    public static void startDietForResult(Activity activity, Diet diet, View pictureView, int requestCode) {
        Intent intent = new Intent(activity, DietActivity.class);
        intent.putExtra("extra_diet", diet);

        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pictureView, activity.getString(R.string.transition_diet_image));

        // The startActivityForResult overload that takes an options Bundle exists only from API
        // 16. Older devices start the screen without the shared-element animation.
        if (Build.VERSION.SDK_INT >= 16) {
            activity.startActivityForResult(intent, requestCode, optionsCompat.toBundle());
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills dietService and userService. It must run before loadDietDays and
        // saveDietPlan, because both use these services.
        App.getComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_diet);

        App.trackScreen("Diet Plan Screen");

        applyFullscreenLayout(binding.toolbar);
        setupBackToolbar(binding.toolbar);

        Bundle extras = getIntent().getExtras();
        // With no extras there is no diet to show, so the screen reports an error and closes with
        // RESULT_CANCELED.
        if (extras == null) {
            finishWithError();
            return;
        }

        // A fresh start takes the diet from the intent. After recreation the diet comes from the
        // copy that onSaveInstanceState wrote under "out_state_diet".
        if (savedInstanceState == null) {
            diet = (Diet) extras.getSerializable("extra_diet");
        } else {
            diet = (Diet) savedInstanceState.getSerializable("out_state_diet");
        }

        if (diet == null) {
            finishWithError();
            return;
        }

        // The picture is loaded at screen width by the header height, and the load is skipped when
        // the activity is already finishing.
        if (!isFinishing()) {
            int height = getResources().getDimensionPixelSize(R.dimen.diet_picture_height);

            int width = NetworkUtils.getScreenWidth(this);
            Glide.with(this)
                    .load(diet.getImageUrl())
                    .override(width, height)
                    .into(binding.dietPicture);
        }
        binding.toolbarTitle.setText(diet.getTitle());

        loadDietDays(diet);

        // On API 19 and above, the toolbar gets top padding and the gradient gets a top margin
        // equal to the status bar height, so both sit below the status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            int statusBarHeight = NetworkUtils.getStatusBarHeight();
            ViewUtils.setPaddingTop(binding.toolbar, statusBarHeight);
            ((ViewGroup.MarginLayoutParams) binding.toolbarGradient.getLayoutParams()).topMargin = statusBarHeight;
        }

        int imageHeight = getResources().getDimensionPixelSize(R.dimen.diet_picture_height);
        // The listener receives the activity, the header image height, an ArgbEvaluator and a
        // transparent start colour. toolbarColor is assigned just before so the field already
        // holds the orange value when the listener is attached.
        ArgbEvaluator evaluator = new ArgbEvaluator();
        int colorFrom = getResources().getColor(android.R.color.transparent);
        toolbarColor = getResources().getColor(R.color.orange_800);
        binding.listDietInfo.addOnScrollListener(
                new DietHeaderScrollListener(this, imageHeight, evaluator,  colorFrom));
    }

    /**
     * Does nothing when no user is signed in. A user who already has a diet id above 0 and is
     * still in its period must first confirm cancelling it. Any other user goes straight to the
     * date picker.
     */
    public void startDiet() {
        User user = User.getCurrentUser();
        if (user == null) return;

        if (user.getDiet() > 0 && user.isInDietPeriod()) {
            showCancelDietDialog();
        } else {
            showStartDatePicker();
        }
    }

    final void finishWithError() {
        showError(R.string.error_unknown);
        setResult(RESULT_CANCELED);
        supportFinishAfterTransition();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the diet across recreation. The restore branch in onCreate depends on this key.
        outState.putSerializable("out_state_diet", diet);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11942: on RESULT_OK the result is passed up and the screen closes; any
        // other result only shows an error snackbar and keeps the screen open.
        if (requestCode == 11942) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                supportFinishAfterTransition();
            } else {
                showSnackbarResource(binding.rootLayout, R.string.error_unknown);
            }
        }
    }

    private void showCancelDietDialog() {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(R.string.cancel)
                .setMessage(R.string.it_will_cancel_current_diet)
                .setPositiveButton(R.string.yes, ConfirmCancelDietListener.create(this))
                .setNegativeButton(R.string.no, DismissDialogListener.getInstance())
                .show();
    }

    /**
     * Opens the date picker before dismissing the confirmation. The picker is a separate dialog,
     * so closing the confirmation afterwards does not affect it.
     */
    final void onCancelDietConfirmed(DialogInterface dialogInterface, int which) {
        showStartDatePicker();
        dialogInterface.dismiss();
    }

    /**
     * Shared handler for the negative button through DismissDialogListener. It closes the dialog
     * whichever button was pressed.
     */
    static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    private void showStartDatePicker() {
        DatePickerDialog.OnDateSetListener listener = StartDateListener.create(this);
        org.joda.time.DateTime start = org.joda.time.DateTime.now();
        // DatePickerDialog takes a zero-based month, so the one-based Joda month is reduced by 1:
        // March, month 3, becomes 2.
        TitledDatePickerDialog dialog = new TitledDatePickerDialog(this, listener, start.getYear(), start.getMonthOfYear() - 1, start.getDayOfMonth());
        dialog.setDialogTitle(getString(R.string.when_do_you_start_diet));
        // Allowed dates run from now to one year ahead, so a start date can never be in the past.
        dialog.getDatePicker().setMinDate(start.getMillis());
        dialog.getDatePicker().setMaxDate(start.plusYears(1).getMillis());

        dialog.show();
    }

    void onStartDateSet(DatePicker datePicker, int year, int month, int day) {
        // The picker reports a zero-based month, so 1 is added back for Joda: a March pick arrives
        // as 2 and is stored as 3. withTimeAtStartOfDay drops the current time of day so the start
        // is midnight.
        startDate = org.joda.time.DateTime.now().withYear(year).withMonthOfYear(month + 1).withDayOfMonth(day).withTimeAtStartOfDay();
        saveDietPlan();
        finish();
    }

    /**
     * Stores the diet's server id and the start time in milliseconds on the current user, then
     * sends the user through DietController.updateUser.
     */
    private void saveDietPlan() {
        User user = User.getCurrentUser();
        user.setDiet(diet.getServerId());
        user.setDietStart(startDate.getMillis());

        DietController.updateUser(userService, user);
        // Passes null as the saved set of bought shopping items, replacing whatever was ticked
        // before.
        AppPreferences.setShoppingBoughtList((Set) null);

        // Posted as sticky, so EventBus also delivers the event to subscribers that register after
        // this screen has closed.
        de.greenrobot.event.EventBus.getDefault().postSticky(new DietPreviewDismissedEvent());

        setResult(RESULT_OK);
        supportFinishAfterTransition();
    }

    private void loadDietDays(Diet diet) {
        // Premium users ask for up to 100 days and other users for 2. The same count goes to the
        // offline path through DietLimitCallback.
        int count = User.getCurrentUser().isPremium() ? 100 : 2;

        if (NetworkUtils.isNetworkAvailable()) {
            dietService.getDays(this.diet.getServerId(), 0, count, new DietLoadCallback(this, diet));
        } else {
            //noinspection unchecked
            DietDay.loadByDiet(diet.getServerId(), new DietLimitCallback(this, diet, count));
        }
    }

    void buildMealListInBackground(Diet diet, List list) {
        // Runs populateMealList on a new thread. That method posts its result back to the UI
        // thread itself.
        new Thread(SaveDietRunnable.create(this, diet, list)).start();
    }

    /**
     * Builds the rows in order: a kind-2 row with the description, then for each day a kind-0 row
     * with the day number i + 1, followed by kind-1 meal rows. A premium user with 3 days gets 1 +
     * 3 × 6 = 19 rows. A non-premium user with 2 days gets 1 + 6 + 2 = 9 rows.
     */
    void populateMealList(Diet diet, List list) {
        List<DietListItem> items = new ArrayList<>();

        User user = User.getCurrentUser();

        items.add(new DietListItem(2, diet.getDescr()));

        int count = list.size();
        for (int i = 0; i < count; i++) {
            DietDay dietDay = (DietDay) list.get(i);

            items.add(new DietListItem(0, i + 1));

            items.add(new DietListItem(1,
                    getString(R.string.food_breakfast),
                    dietDay.getBreakfastText()));

            // Non-premium users only see the breakfast of the second day
            if (!user.isPremium() && i == 1) {
                break;
            }

            items.add(new DietListItem(1,
                    getString(R.string.food_snacks),
                    dietDay.getSnack1Text()));

            items.add(new DietListItem(1,
                    getString(R.string.food_lunch),
                    dietDay.getLunchText()));

            items.add(new DietListItem(1,
                    getString(R.string.food_snacks),
                    dietDay.getSnack2Text()));

            items.add(new DietListItem(1,
                    getString(R.string.food_dinner),
                    dietDay.getDinnerText()));
        }

        // The list is built off the main thread, so the adapter must be installed through
        // runOnUiThread.
        runOnUiThread(ShowMealsRunnable.create(this, items));
    }

    /**
     * Sets the layout manager and a new MixedItemAdapter on every call, replacing any earlier
     * adapter.
     */
    void showMealList(List items) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.listDietInfo.setHasFixedSize(true);
        binding.listDietInfo.setLayoutManager(layoutManager);

        binding.listDietInfo.setAdapter(new MixedItemAdapter(items));
    }
}
