/*
 * Decides which timeline banner to offer next, fills each BannerItem with its strings, image,
 * colour and click handlers, and carries out what those handlers do. firstAvailableBanner walks
 * bannerOrder, skips types the caller already shows, and checks the current user and BannerItem's
 * availability flags through isBannerVisible; createBanner then builds the chosen type. The small
 * listener classes in this package call back into the package-private static methods here with
 * their banner type and the clicked view. Most of these set the matching BannerItem flag to false
 * and post a PostPosition for the type on the default EventBus, and some also start an activity or
 * call into the hosting activity. The Google Fit path goes from connectFit through either a
 * location permission dialog or a background thread that connects, subscribes to Fit data and
 * marks the user's step data as enabled.
 */
package com.drarerel.drarerel.models.timeline;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentSender;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.DietController;
import com.drarerel.drarerel.exercise.ExerciseItemUtils;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.models.post.FitConnectedEvent;
import com.drarerel.drarerel.models.post.PostPosition;
import com.drarerel.drarerel.models.steps.StepData;
import com.drarerel.drarerel.ui.CreateProfileActivity;
import com.drarerel.drarerel.ui.PostActivity;
import com.drarerel.drarerel.ui.RemindersActivity;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.ui.diary.FoodSearchActivity;
import com.drarerel.drarerel.ui.diary.WaterActivity;
import com.drarerel.drarerel.ui.exercise.ExerciseRecordActivity;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import com.drarerel.drarerel.ui.navigation.UpdateWeightActivity;
import com.drarerel.drarerel.ui.plan.PlanActivity;
import com.drarerel.drarerel.ui.plan.PlanPreviewActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.data.DataType;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimelineBanners {
    // Banner types in the order they are offered: create plan, connect Google Fit, invite friends
    private static int [] bannerOrder = new int[] {
            9,
            0,
            7
    };

    /**
     * Returns false for every type when there is no current user, and for any type outside 0 to 9.
     * Types 0 and 9 depend only on the user record (step data not enabled, not in diary mode).
     * Type 6 needs its BannerItem flag and also a null or empty bio. Every other listed type
     * simply reflects its BannerItem flag.
     */
    private static boolean isBannerVisible(int bannerType) {
        User user = User.getCurrentUser();
        if (user == null) {
            return false;
        }
        switch (bannerType) {
            case 3: // exercise
                return BannerItem.isExerciseBannerAvailable();
            case 2: // food
                return BannerItem.isFoodBannerAvailable();
            case 1: // water
                return BannerItem.isWaterBannerAvailable();
            case 4: // weight
                return BannerItem.isWeightBannerAvailable();
            case 0: // connect Google Fit
                return !user.isStepDataEnabled();
            case 5: // new post
                return BannerItem.isNewPostBannerAvailable();
            case 6: // add profile photo
                return BannerItem.isPhotoBannerAvailable() && TextUtils.isEmpty(user.getBio());
            case 7: // invite friends
                return BannerItem.isInviteFriendsBannerAvailable();
            case 8: // turn on reminders
                return BannerItem.isRemindersBannerAvailable();
            case 9: // create plan
                return !user.isDiary();
            default:
                return false;
        }
    }

    /**
     * Returns a new banner for the first type in bannerOrder that is neither already in the list
     * nor rejected by isBannerVisible, and returns null when every candidate fails. For example,
     * with alreadyExisting = [9] and a user whose step data is not enabled, 9 is skipped by the
     * contains check, 0 passes, and a type-0 banner is returned; if step data were enabled, the
     * loop would go on to try 7. contains receives the boxed int, so the match is by value.
     */
    public static BannerItem firstAvailableBanner(List<Integer> alreadyExisting) {
        for (int bannerType : bannerOrder) {
            if (!alreadyExisting.contains(bannerType) && isBannerVisible(bannerType)) {
                return createBanner(bannerType);
            }
        }
        return null;
    }

    /**
     * Builds a new BannerItem for the given type and throws IllegalArgumentException for any type
     * outside 0 to 9. Each case passes the title string to setProgress, the content string to
     * setGoal, the button text to setRemaining and a drawable to setTotal. It then attaches one
     * action listener and one close listener, and these carry the type back into the static
     * methods below.
     */
    public static BannerItem createBanner(int bannerType) {
        BannerItem banner = new BannerItem(bannerType);
        banner.setConsumed(R.color.black_80_opaq);
        switch (bannerType) {
            case 4: // weight
                banner.setProgress(R.string.banner_weight_title);
                banner.setGoal(R.string.banner_weight_content);
                banner.setRemaining(R.string.banner_weight_button_text);
                banner.setTotal(R.drawable.timeline_banner_weight);
                banner.setConsumed(R.color.colorAccent);
                // Only the weight, reminders, food, exercise and water cases call
                // setVisible(true); the Fit, new post, photo, invite and plan cases never touch
                // visibility.
                banner.setVisible(true);
                banner.setActionClickListener(UpdateWeightClickListener.create(bannerType));
                banner.setCloseClickListener(DismissWeightClickListener.create(bannerType));
                break;
            case 0: // connect Google Fit
                banner.setProgress(R.string.banner_steps_title);
                banner.setGoal(R.string.connect_to_google_fit_label);
                banner.setRemaining(R.string.banner_steps_button_text);
                banner.setTotal(R.drawable.timeline_banner_google_fit);
                banner.setConsumed(R.color.colorAccent);
                // The Fit action uses the shared instance because onFitBannerClick needs only the
                // view; the close handler still carries the type, since dismissSteps posts it.
                banner.setActionClickListener(ConnectFitClickListener.getInstance());
                banner.setCloseClickListener(StepsDismissListener.create(bannerType));
                break;
            case 5: // new post
                banner.setProgress(R.string.banner_new_post_title);
                banner.setGoal(R.string.banner_new_post_content);
                banner.setRemaining(R.string.banner_new_post_button_text);
                banner.setTotal(R.drawable.timeline_banner_magra);
                banner.setConsumed(R.color.colorAccent);
                banner.setActionClickListener(PostOrProfileClickListener.create(bannerType));
                banner.setCloseClickListener(PostDismissListener.create(bannerType));
                break;
            case 6: // add profile photo
                banner.setProgress(R.string.banner_add_photo_title);
                banner.setGoal(R.string.banner_add_photo_content);
                banner.setRemaining(R.string.banner_add_photo_button_text);
                banner.setTotal(R.drawable.timeline_banner_profile);
                banner.setConsumed(R.color.colorAccent);
                banner.setActionClickListener(CreateProfileClickListener.create(bannerType));
                banner.setCloseClickListener(ProfileDismissListener.create(bannerType));
                break;
            case 7: // invite friends
                banner.setProgress(R.string.banner_invite_friends_title);
                banner.setGoal(R.string.banner_invite_friends_content);
                banner.setRemaining(R.string.banner_invite_friends_button_text);
                banner.setTotal(R.drawable.timeline_banner_invite_friends);
                // Invite friends is the only banner coloured orange; every other case uses the
                // accent colour.
                banner.setConsumed(R.color.orange_800);
                // This type's action goes through RecordsOpenListener and its close through
                // RecordsDismissListener; both act on the invite-friends flag.
                banner.setActionClickListener(RecordsOpenListener.create(bannerType));
                banner.setCloseClickListener(RecordsDismissListener.create(bannerType));
                break;
            case 8: // turn on reminders
                banner.setProgress(R.string.banner_turn_on_reminders_title);
                banner.setGoal(R.string.banner_turn_on_reminders_content);
                banner.setRemaining(R.string.banner_turn_on_reminders_button_text);
                banner.setTotal(R.drawable.timeline_banner_meal_time);
                banner.setConsumed(R.color.colorAccent);
                banner.setVisible(true);
                banner.setActionClickListener(RemindersClickListener.create(bannerType));
                banner.setCloseClickListener(RemindersDismissListener.create(bannerType));
                break;
            case 9: // create plan
                banner.setProgress(R.string.banner_create_plan_title);
                banner.setGoal(R.string.banner_create_plan_content);
                banner.setRemaining(R.string.banner_create_plan_button_text);
                banner.setTotal(R.drawable.ic_plan_goal);
                banner.setConsumed(R.color.colorAccent);
                banner.setActionClickListener(PlanClickListener.create(bannerType));
                banner.setCloseClickListener(PlanDismissListener.create(bannerType));
                break;
            case 2: // food
                banner.setProgress(R.string.banner_food_title);
                banner.setGoal(R.string.banner_food_content);
                banner.setRemaining(R.string.banner_food_button_text);
                banner.setTotal(R.drawable.timeline_banner_food);
                banner.setConsumed(R.color.colorAccent);
                banner.setVisible(true);
                banner.setActionClickListener(LogFoodOrPlanClickListener.create(bannerType));
                banner.setCloseClickListener(DismissFoodClickListener.create(bannerType));
                break;
            case 3: // exercise
                banner.setProgress(R.string.banner_exercise_title);
                banner.setGoal(R.string.banner_exercise_content);
                banner.setRemaining(R.string.banner_exercise_button_text);
                banner.setTotal(R.drawable.timeline_banner_activity);
                banner.setConsumed(R.color.colorAccent);
                banner.setVisible(true);
                banner.setActionClickListener(RecordExerciseOrPlanClickListener.create(bannerType));
                banner.setCloseClickListener(ExerciseDismissListener.create(bannerType));
                break;
            case 1: // water
                banner.setProgress(R.string.banner_water_title);
                banner.setGoal(R.string.banner_water_content);
                banner.setRemaining(R.string.banner_water_button_text);
                banner.setTotal(R.drawable.timeline_banner_water);
                banner.setConsumed(R.color.colorAccent);
                banner.setVisible(true);
                banner.setActionClickListener(LogWaterOrPlanClickListener.create(bannerType));
                banner.setCloseClickListener(WaterDismissListener.create(bannerType));
                break;
            default:
                // For example, createBanner(12) throws with the message "There is no such banner
                // type: 12".
                throw new IllegalArgumentException("There is no such banner type: "
                        + String.valueOf(bannerType));
        }
        return banner;
    }

    // Listeners
    static void onFitBannerClick(View v) {
        // Only resolves the activity behind the view; the stepper banner flag stays set until
        // subscribeFit finishes a successful connection.
        connectFit(ViewUtils.getActivity(v));
    }

    /**
     * This is the pattern for all the dismiss methods below: the BannerItem flag is cleared first,
     * then a PostPosition carrying the banner type is posted on the default EventBus. The view
     * argument is not used.
     */
    static void dismissSteps(int bannerType, View view) {
        BannerItem.setStepperBannerAvailable(false);
        de.greenrobot.event.EventBus.getDefault().post(new PostPosition(bannerType));
    }

    /**
     * In diary mode, the water banner is dismissed and WaterActivity opens with the current time
     * in milliseconds. Otherwise, plan creation and then PlanPreviewActivity are started from the
     * same context, and the water flag stays set, so the banner is not dismissed.
     */
    static void logWaterOrPlan(int bannerType, View view) {
        if (User.getCurrentUser().isDiary()) {
            BannerItem.setWaterBannerAvailable(false);
            de.greenrobot.event.EventBus.getDefault().post(new PostPosition(bannerType));
            WaterActivity.start(view.getContext(), System.currentTimeMillis());
        } else {
            PlanActivity.startCreatePlan(view.getContext());
            PlanPreviewActivity.start(view.getContext());
        }
    }

    static void dismissWater(int bannerType, View view) {
        BannerItem.setWaterBannerAvailable(false);
        de.greenrobot.event.EventBus.getDefault().post(new PostPosition(bannerType));
    }

    /**
     * Uses the same diary split as logWaterOrPlan; in diary mode, FoodSearchActivity opens with
     * the current time and the fixed argument 1.
     */
    static void logFoodOrPlan(int bannerType, View view) {
        if (User.getCurrentUser().isDiary()) {
            BannerItem.setFoodBannerAvailable(false);
            de.greenrobot.event.EventBus.getDefault().post(new PostPosition(bannerType));
            FoodSearchActivity.start(view.getContext(), System.currentTimeMillis(), 1);
        } else {
            PlanActivity.startCreatePlan(view.getContext());
            PlanPreviewActivity.start(view.getContext());
        }
    }

    static void dismissFood(int bannerType, View view) {
        BannerItem.setFoodBannerAvailable(false);
        de.greenrobot.event.EventBus.getDefault().post(new PostPosition(bannerType));
    }
    /**
     * Unlike the food, water and exercise actions, there is no diary check here: weight is always
     * dismissed and UpdateWeightActivity starts from the activity found behind the view.
     */
    static void updateWeight(int bannerType, View view) {
        BannerItem.setWeightBannerAvailable(false);
        de.greenrobot.event.EventBus.getDefault().post(new PostPosition(bannerType));
        UpdateWeightActivity.start(ViewUtils.getActivity(view));
    }

    static void dismissWeight(int bannerType, View view) {
        BannerItem.setWeightBannerAvailable(false);
        de.greenrobot.event.EventBus.getDefault().post(new PostPosition(bannerType));
    }

    /**
     * Uses the same diary split as logWaterOrPlan; diary users get ExerciseRecordActivity launched
     * with false.
     */
    static void recordExerciseOrPlan(int bannerType, View view) {
        if (User.getCurrentUser().isDiary()) {
            BannerItem.setExerciseBannerAvailable(false);
            de.greenrobot.event.EventBus.getDefault().post(new PostPosition(bannerType));
            ExerciseRecordActivity.launch(view.getContext(), false);
        } else {
            PlanActivity.startCreatePlan(view.getContext());
            PlanPreviewActivity.start(view.getContext());
        }
    }

    static void dismissExercise(int bannerType, View view) {
        BannerItem.setExerciseBannerAvailable(false);
        de.greenrobot.event.EventBus.getDefault().post(new PostPosition(bannerType));
    }

    /**
     * A null or empty full name sends the user to profile creation and leaves the new-post flag
     * set, so the banner survives. With a name, the banner is dismissed before PostActivity opens.
     */
    static void postOrCreateProfile(int bannerType, View view) {
        User user = User.getCurrentUser();
        if (TextUtils.isEmpty(user.getFullName())) {
            CreateProfileActivity.start(view.getContext());
        } else {
            BannerItem.setNewPostBannerAvailable(false);
            de.greenrobot.event.EventBus.getDefault().post(new PostPosition(bannerType));
            PostActivity.start(view.getContext());
        }
    }

    static void dismissNewPost(int bannerType, View view) {
        BannerItem.setNewPostBannerAvailable(false);
        de.greenrobot.event.EventBus.getDefault().post(new PostPosition(bannerType));
    }

    /**
     * Unlike postOrCreateProfile, this always dismisses its banner before opening profile
     * creation, whatever the user's name is.
     */
    static void createProfileFromBanner(int bannerType, View view) {
        BannerItem.setPhotoBannerAvailable(false);
        de.greenrobot.event.EventBus.getDefault().post(new PostPosition(bannerType));
        CreateProfileActivity.start(view.getContext());
    }

    static void dismissProfile(int bannerType, View view) {
        BannerItem.setPhotoBannerAvailable(false);
        de.greenrobot.event.EventBus.getDefault().post(new PostPosition(bannerType));
    }

    /**
     * Expects the view's context to be a ContextWrapper whose base context is a BaseActivity. The
     * casts run before any state changes, so if either throws, the flag stays set and no event is
     * posted.
     */
    static void openRecordsAndDismiss(int bannerType, View view) {
        Context context = view.getContext();
        BaseActivity baseActivity = (BaseActivity)((ContextWrapper) context).getBaseContext();
        BannerItem.setInviteFriendsBannerAvailable(false);
        de.greenrobot.event.EventBus.getDefault().post(new PostPosition(bannerType));
        baseActivity.inviteFriends();
    }

    static void dismissRecords(int bannerType, View view) {
        BannerItem.setInviteFriendsBannerAvailable(false);
        de.greenrobot.event.EventBus.getDefault().post(new PostPosition(bannerType));
    }

    static void openRemindersAndDismiss(int bannerType, View view) {
        BannerItem.setRemindersBannerAvailable(false);
        de.greenrobot.event.EventBus.getDefault().post(new PostPosition(bannerType));
        RemindersActivity.start(view.getContext());
    }

    static void dismissReminders(int bannerType, View view) {
        BannerItem.setRemindersBannerAvailable(false);
        de.greenrobot.event.EventBus.getDefault().post(new PostPosition(bannerType));
    }

    /**
     * Starts only plan creation, without the PlanPreviewActivity that the diary-less food, water
     * and exercise actions also open.
     */
    static void openPlanAndDismiss(int bannerType, View view) {
        BannerItem.setCreatePlanBannerAvailable(false);
        de.greenrobot.event.EventBus.getDefault().post(new PostPosition(bannerType));
        PlanActivity.startCreatePlan(view.getContext());
    }

    static void dismissPlan(int bannerType, View view) {
        BannerItem.setCreatePlanBannerAvailable(false);
        de.greenrobot.event.EventBus.getDefault().post(new PostPosition(bannerType));
    }


    // Permissions
    public static void connectFit(BaseActivity baseActivity) {
        // Debug builds skip the location dialog and connect at once. Other builds require
        // baseActivity to be a MainActivity, because it is cast before the dialog is shown.
        if (baseActivity.isDebugBuild()) {
            startFitConnectThread(baseActivity);
        } else {
            showLocationDialog((MainActivity) baseActivity);
        }
    }

    private static void showLocationDialog(final MainActivity activity) {
        // The dialog is created before the listeners so that both buttons capture this same
        // instance and can dismiss it.
        final android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(activity).create();
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with no parent view; the dialog becomes the container through setView below.
        View content = inflater.inflate(R.layout.location_request_dialog, null);
        content.findViewById(R.id.cancel).setOnClickListener(LocationCancelListener.create(dialog));
        content.findViewById(R.id.allow).setOnClickListener(LocationAllowListener.create(dialog, activity));
        dialog.setView(content);
        dialog.show();
    }

    /**
     * Only closes the dialog; v is ignored and no permission is requested.
     */
    static void dismissLocationDialog(final android.support.v7.app.AlertDialog dialog, final View v) {
        dialog.dismiss();
    }
    /**
     * The dialog closes first. The timeline fragment then asks for ACCESS_FINE_LOCATION with
     * request code 23, so the answer arrives in that fragment's onRequestPermissionsResult rather
     * than in the activity's. Nothing here goes on to startFitConnectThread.
     */
    static void requestLocationPermission(final android.support.v7.app.AlertDialog dialog, final MainActivity activity, final View v) {
        dialog.dismiss();
        activity.getTimelineFragment().requestPermissions(
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                23);
    }

    /**
     * GoogleApiClient.blockingConnect must not be called on the main thread, so connectFitClient
     * runs on a new unnamed thread; every call starts another thread.
     */
    public static void startFitConnectThread(BaseActivity baseActivity) {
        Thread thread = new Thread(FitConnectRunnable.create(baseActivity));
        thread.start();
    }

    /**
     * A new client is built on each call. A failure, including a timeout after 30 seconds, takes
     * the else branch. A resolvable failure launches its resolution with request code 22, and the
     * result comes back through the activity's onActivityResult. An unresolvable failure, or a
     * launch that throws, shows error_unknown.
     */
    static void connectFitClient(BaseActivity baseActivity) {
        GoogleApiClient googleApiClient = ExerciseItemUtils.buildApiClient();
        // Blocks for up to 30 seconds while connecting
        ConnectionResult connectionResult =
                googleApiClient.blockingConnect(30L, TimeUnit.SECONDS);
        if (connectionResult.isSuccess()) {
            // Subscriptions and the data inserts in subscribeFit need this connected client, so
            // they happen only on success.
            subscribeFit(googleApiClient);
        } else {
            // Try to resolve the error with an intent
            if (connectionResult.hasResolution()) {
                try {
                    connectionResult.startResolutionForResult(baseActivity, 22);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    baseActivity.showError(R.string.error_unknown);
                }
            } else {
                baseActivity.showError(R.string.error_unknown);
            }
        }
    }


    /**
     * Subscribes the connected client to four Fit data types. Then, only when a current user
     * exists, it marks step data as enabled, sets up StepData, sends height and weight to Fit, and
     * announces the connection. With no current user, only the subscriptions take effect.
     */
    private static void subscribeFit(GoogleApiClient googleApiClient) {
        // Subscribe to the data needed
        ExerciseItemUtils.subscribe(googleApiClient,
                DataType.TYPE_DISTANCE_DELTA);
        ExerciseItemUtils.subscribe(googleApiClient,
                DataType.TYPE_NUTRITION);
        ExerciseItemUtils.subscribe(googleApiClient,
                DataType.TYPE_STEP_COUNT_DELTA);
        ExerciseItemUtils.subscribe(googleApiClient,
                DataType.TYPE_CALORIES_EXPENDED);

        // Set data in User
        StepData stepData = new StepData();
        User user = User.getCurrentUser();
        if (user != null) {
            user.setStepDataEnabled(true);
            // Once saved, this makes isBannerVisible(0) return false, so the Fit banner is no
            // longer offered.
            user.save();

            // Set data in StepData
            stepData.setActive(true);
            // The steps goal is fixed at 10,000 before queryFirst and before the update is handed
            // to DietController.
            stepData.setStepsGoal(10_000);
            stepData.queryFirst();
            DietController.updateStepData(App.getInstance().getAppComponent().stepDataService(), stepData);

            // Set weight and height in Fit API
            UserParameters userParameters = UserParameters.loadFirst();
            // The current weight and height are written back as they are and saved before being
            // sent to Fit.
            userParameters.setWeightCurrent(userParameters.getWeightCurrent());
            userParameters.setHeight(userParameters.getHeight());
            userParameters.save();
            // Fit takes height in metres, so a stored height of 175 is sent as 1.75.
            ExerciseItemUtils.insertHeight(googleApiClient,
                    userParameters.getHeight() / 100f);
            ExerciseItemUtils.insertWeight(googleApiClient,
                    userParameters.getWeightCurrent());

            BannerItem.setStepperBannerAvailable(false);
            // Posts PostPosition for type 0, the Fit banner, just as dismissSteps does, and then a
            // FitConnectedEvent.
            de.greenrobot.event.EventBus.getDefault().post(new PostPosition(0));
            de.greenrobot.event.EventBus.getDefault().post(new FitConnectedEvent());
        }
    }
}
