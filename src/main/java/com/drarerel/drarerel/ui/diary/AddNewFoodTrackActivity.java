/*
 * Shows one food with its serving choices so the user can log an amount of it to the diary for a
 * chosen day and meal. The food comes either from the extras written by start or, when the screen
 * is opened from a link, from the presenter's slug lookup, which answers through showFood or
 * showNotFound. bindFood wires the serving spinner, the view model and the save button, starts app
 * indexing on a worker thread and may show a one-time tutorial. Saving first checks login and
 * plan, then builds a FoodEntry for the chosen day at the current time and sends it
 * asynchronously. It may then show an interstitial ad to non-premium users, and finally either
 * returns the track time to the caller or opens the main screen. onStop ends the indexing action
 * that startIndexing began.
 */
package com.drarerel.drarerel.ui.diary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.ServingTypeAdapter;
import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.api.service.FoodSearchService;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.DiaryTrackRemote;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.misc.CustomTypefaceSpan;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.TimelineItemFactory;
import com.drarerel.drarerel.models.TrackProperties;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.models.food.NutritionFacts;
import com.drarerel.drarerel.ui.actions.FoodSearchView;
import com.drarerel.drarerel.ui.actions.FoodSlugPresenter;
import com.drarerel.drarerel.ui.base.BaseFoodActivity;
import com.drarerel.drarerel.ui.login.LoginActivity;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import com.drarerel.drarerel.ui.plan.PlanActivity;
import com.drarerel.drarerel.viewModel.MealEntryViewModel;
import com.drarerel.drarerel.wear.WearSender;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class AddNewFoodTrackActivity extends BaseFoodActivity implements FoodSearchView {

    /**
     * Extra keys; EXTRA_DAY_MILLIS is also the key of the result intent that saveFood returns.
     */
    private static final String EXTRA_FOOD = "extra_food";
    private static final String EXTRA_DAY_MILLIS = "extra_day_millis";
    private static final String EXTRA_MEAL_TYPE = "extra_time_of_day";
    /**
     * Result code sent with the saved track time; equal to RESULT_OK, so callers can test it the
     * usual way.
     */
    private static final int RESULT_FOOD_SAVED = RESULT_OK;

    /**
     * Food being logged; set from the extras or by showFood after a slug lookup, and null until
     * one of those runs.
     */
    private Food food;
    /**
     * Chosen day handed to the view model; only the extras path sets it, so it stays 0 when the
     * food arrives through showFood.
     */
    private long dayMillis;
    /**
     * These services are filled by the app component's inject call in onCreate.
     */
    WearSender wearSync;
    FoodSearchService foodSearchService;
    DiaryService diaryService;

    /**
     * Created only for non-premium users; stays null otherwise, which saveFood checks.
     */
    private InterstitialAd interstitialAd;

    /**
     * Google API Client object.
     */
    private GoogleApiClient apiClient;

    /**
     * URIs for our food.
     */
    private Uri webUri;
    /**
     * Both URIs are assigned by startIndexing on a worker thread, and only after a successful
     * connection and a non-empty title.
     */
    private Uri appUri;

    /**
     * Asks for a result with request code 11, so the caller receives the saved track time when
     * this screen finishes.
     */
    public static void start(Activity activity, Food food, long dayMillis, int mealType) {
        Intent i = new Intent(activity, AddNewFoodTrackActivity.class);
        i.putExtra(EXTRA_FOOD, food);
        i.putExtra(EXTRA_DAY_MILLIS, dayMillis);
        i.putExtra(EXTRA_MEAL_TYPE, mealType);
        activity.startActivityForResult(i, 11);
    }

    /**
     * Built with this activity as its FoodSearchView; showFood and showNotFound below are that
     * view's callbacks.
     */
    private FoodSlugPresenter presenter;
    /**
     * Tutorial overlay; once it is non-null, bindFood does not build a second one.
     */
    private com.github.amlcurran.showcaseview.ShowcaseView showcaseView;

    @Override
    protected boolean useSlideTransition() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection and the presenter come before super.onCreate, so both are ready if the base
        // class calls handleExtras during creation.
        App.getInstance().getAppComponent().inject(this);
        presenter = new FoodSlugPresenter(this, foodSearchService);

        super.onCreate(savedInstanceState);

        App.trackScreenView("Add Food");

        setupInterstitialAd();
    }

    @Override
    public void onStop() {
        // Ends the indexing action only if startIndexing got far enough to build both URIs, then
        // disconnects the client it created.
        if (food != null && webUri != null && appUri != null) {
            Action viewAction = Action.newAction(
                    "http://schema.org/ViewAction",
                    food.getDisplayTitle() + " " + food.getDisplayBrand(),
                    webUri,
                    appUri);
            AppIndex.AppIndexApi.end(apiClient, viewAction);
            apiClient.disconnect();
        }

        super.onStop();
    }

    @Override
    protected void handleExtras(Bundle extras) {
        // A link in the intent data takes priority over the extras; the two paths fill food in
        // different ways.
        Uri intentData = getIntent().getData();
        if (intentData != null) {
            // The slug is the link's last path segment; for example, a path ending in
            // /foods/banana yields "banana".
            String slug = intentData.getLastPathSegment();

            presenter.searchBySlug(slug);
        } else {
            food = (Food) extras.getSerializable(AddNewFoodTrackActivity.EXTRA_FOOD);
            dayMillis = extras.getLong(AddNewFoodTrackActivity.EXTRA_DAY_MILLIS);
            // Meal type falls back to 1 when the extra is absent.
            int mealType = extras.getInt(AddNewFoodTrackActivity.EXTRA_MEAL_TYPE, 1);
            bindFood(mealType);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_update_delete, menu);
        // The done action stays hidden because saving goes through the floating add button.
        menu.findItem(R.id.action_done).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home arrow acts like the back key, so the task-root check below applies to it
            // too.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // As the only activity in its task, for example when opened from a link, this screen opens
        // the main screen before finishing, so going back does not leave the app.
        if (isTaskRoot()) {
            MainActivity.start(this);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void setupInterstitialAd() {
        User user = User.getCurrentUser();
        if (!user.isPremium()) {

            // Counts stored FoodEntry rows whose type property equals 2. An ad is requested only
            // when the count exceeds 1; with 0 or 1 such rows the ad object exists but is never
            // loaded, and saveFood skips it.
            long logCount = new com.raizlabs.android.dbflow.sql.language.Select()
                    .from(FoodEntry.class)
                    .where(TrackProperties.typeProperty.eq(2))
                    .query()
                    .getCount();

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_food));
            if (logCount > 1) {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                interstitialAd.loadAd(adRequest);
            }
        }
    }

    private void startBackgroundTask() {
        // Indexing runs off the main thread because blockingConnect can wait up to 15 seconds.
        Thread thread = new Thread(this::startIndexing);
        thread.start();
    }

    final void startIndexing() {
        apiClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

        // Connect the client.
        ConnectionResult result = apiClient.blockingConnect(15L, TimeUnit.SECONDS);

        // If we cannot connect,  then there is nothing left to do
        if (!result.isSuccess()) {
            timber.log.Timber.e("Client not connected. Reason: " + result.getErrorMessage());
            return;
        }

        // A title is required to build the URIs; a missing brand becomes an empty string instead.
        String foodTitle = food.getDisplayTitle();
        String foodBrand = food.getDisplayBrand();
        if (TextUtils.isEmpty(foodTitle)) {
            timber.log.Timber.e("Food title is null");
            return;
        }

        if (foodBrand == null) {
            foodBrand = "";
        }

        // Both URIs end in the default language code, then the lowercased title and brand with
        // spaces turned into hyphens, joined by a hyphen. For example, title "Green Apple" with no
        // brand ends in "green-apple-".
        appUri = Uri.parse("android-app://com.drarerel.drarerel/https/nutrition.example/" +
                    Locale.getDefault().getLanguage() + "/calories/" +
                    foodTitle.toLowerCase().replace(" ", "-") + "-" + foodBrand.toLowerCase().replace(" ", "-"));
        webUri = Uri.parse("https://nutrition.example/" +
                    Locale.getDefault().getLanguage() + "/calories/" +
                    foodTitle.toLowerCase().replace(" ", "-") + "-" + foodBrand.toLowerCase().replace(" ", "-"));

        Action viewAction = Action.newAction(
                "http://schema.org/ViewAction",
                foodTitle + " " + foodBrand,
                webUri,
                appUri);

        // onStop ends this action with one built from the same food and URIs.
        AppIndex.AppIndexApi.start(apiClient, viewAction);
    }

    /**
     * Checks run in order: without a user the login screen opens, without a diary plan the plan
     * screen opens, and only then is the input validated and saved.
     */
    private void requireLoginAndPlan() {
        User user = User.getCurrentUser();

        if (user == null) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if (!user.isDiary()) {
            PlanActivity.startChangePlan(this);
        } else {
            if (validateInput()) {
                saveFood();
            }
        }
    }

    private void bindFood(int mealType) {
        // A missing food or an empty serving list both end in showNotFound, which finishes the
        // screen.
        if (food == null) {
            showNotFound();
        } else {
            List<NutritionFacts> servings = food.getServingList();
            if (servings != null && !servings.isEmpty()) {
                // The save button is wired only when there is at least one serving to save
                // against.
                binding.fabAdd.setOnClickListener(this::onSaveClicked);
                binding.headerInfo.spinner.setAdapter(new ServingTypeAdapter(this, servings));

                viewModel = new MealEntryViewModel(food, dayMillis);
                // Seeds the view model with the spinner's current selection right after the
                // adapter is set.
                viewModel.setNutrition((NutritionFacts) binding.headerInfo.spinner.getSelectedItem());
                viewModel.setMealType(mealType);
                binding.setViewModel(viewModel);

                // Puts the cursor after the existing quantity text so typing extends it.
                binding.headerInfo.quantityInput.setSelection(binding.headerInfo.quantityInput.getText().length());

                binding.headerInfo.quantityInput.setOnTouchListener(this::onShowcaseTouch);

                // Indexing starts only after a usable food is bound, because startIndexing reads
                // food.
                startBackgroundTask();

                // The tutorial is marked shown before the checks below, so it is tried at most
                // once even when those checks skip it.
                if (AppPreferences.shouldShowTutorial(3L)) {
                    AppPreferences.markTutorialShown(3L);

                    long totalLogs = new com.raizlabs.android.dbflow.sql.language.Select()
                            .from(FoodEntry.class)
                            .where(TrackProperties.typeProperty.eq(2))
                            .query()
                            .getCount();
                    // Shown only to users with no entries of type 2 yet, and only when no overlay
                    // exists.
                    if (totalLogs == 0 && showcaseView == null && binding.headerInfo.quantityInput != null) {
                        // A zero width or height means the input has not been laid out, so the
                        // work is handed to a pre-draw listener instead of showing the overlay
                        // now.
                        if (binding.headerInfo.quantityInput.getHeight() == 0 || binding.headerInfo.quantityInput.getWidth() == 0) {
                            binding.headerInfo.quantityInput.getViewTreeObserver().addOnPreDrawListener(new AddFoodTrackPreDrawListener(this));
                        } else {
                            showTutorial();
                        }
                    }
                }
            } else {
                showNotFound();
            }
        }
    }

    void onSaveClicked(View v) {
        requireLoginAndPlan();
    }

    /**
     * Returns false so the touch still reaches the input after the overlay is hidden.
     */
    boolean onShowcaseTouch(View v, MotionEvent event) {
        if (showcaseView != null && showcaseView.isShowing()) {
            showcaseView.hide();
        }

        return false;
    }

    final void showTutorial() {
        // Nothing is shown once the activity is stopped or finishing.
        if (!stopped && !isFinishing()) {

            Typeface roboto = Typeface.createFromAsset(getAssets(), getString(R.string.roboto_medium));
            CustomTypefaceSpan robotoSpan = new CustomTypefaceSpan("", roboto);
            SpannableStringBuilder tutorial = new SpannableStringBuilder(getString(R.string.tutorial_new_food_track));
            tutorial.setSpan(robotoSpan, 0, tutorial.length(), 0);

            Drawable drawable = getResources().getDrawable(R.drawable.ic_check_white);

            int dp = NetworkUtils.dpToPx(24);
            drawable.setBounds(0, 0, dp, dp);

            // The drawable's text form is appended as placeholder text. The typeface span is then
            // reset to cover the whole text, and the image span replaces the placeholder but not
            // the trailing newline.
            String marker = drawable.toString() + "\n";
            tutorial.append(marker);
            ImageSpan drawableSpan = new ImageSpan(drawable);
            tutorial.setSpan(robotoSpan, 0, tutorial.length(), 0);
            tutorial.setSpan(drawableSpan, tutorial.length() - marker.length(), tutorial.length() - "\n".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            showcaseView = new com.github.amlcurran.showcaseview.ShowcaseView.Builder(this)
                    .setTarget(new com.github.amlcurran.showcaseview.targets.ViewTarget(binding.headerInfo.quantityInput))
                    .withMaterialShowcase()
                    .hideOnTouchOutside()
                    .setContentText(tutorial)
                    .replaceEndButton(R.layout.showcase_button)
                    .setStyle(R.style.MagraShowcaseTheme)
                    .build();
            showcaseView.forceTextPosition(3);
            showcaseView.show();
        }
    }

    private void saveFood() {
        // Saving needs a bound layout and a selected serving; otherwise nothing happens.
        if (binding != null && binding.headerInfo.spinner.getSelectedItem() != null) {
            NutritionFacts nutritionFacts = (NutritionFacts) binding.headerInfo.spinner.getSelectedItem();

            String title = food.getDisplayTitle();
            JSONObject foodJson = food.toJson();
            String servingType = nutritionFacts.getServingType();
            float calories = viewModel.getCalories();
            org.joda.time.DateTime now = org.joda.time.DateTime.now();
            // Takes the view model's date, replaces its hour and minute with the current ones and
            // its milliseconds with the current milliseconds, and keeps its seconds. If the date
            // is midnight of the chosen day and the clock reads 14:35:20.123, the result is that
            // day at 14:35:00.123.
            long trackMillis = now.withMillis(viewModel.getDate())
                    .withHourOfDay(org.joda.time.DateTime.now().getHourOfDay())
                    .withMinuteOfHour(org.joda.time.DateTime.now().getMinuteOfHour())
                    .withMillisOfSecond(now.getMillisOfSecond())
                    .getMillis();
            FoodEntry entry = TimelineItemFactory.createFoodEntry(
                    title,
                    servingType,
                    viewModel.getAmount(),
                    calories,
                    viewModel.getMealType(),
                    trackMillis,
                    foodJson.toString());

            // The track is sent asynchronously; the screen carries on without waiting for the
            // result.
            DiaryTrackRemote.createTrackAsync(diaryService, wearSync, entry);

            // The ad is shown only if its load has already finished.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            trackAddedFood();

            // As the task root there is no caller to receive a result, so the main screen is
            // opened instead. Otherwise the track time goes back as the result.
            if (isTaskRoot()) {
                MainActivity.start(this);
            } else {
                Intent data = new Intent().putExtra(EXTRA_DAY_MILLIS, trackMillis);
                setResult(RESULT_FOOD_SAVED, data);
                supportFinishAfterTransition();
            }
        }
    }

    private void trackAddedFood() {
        App.getInstance().getTracker().send(
                new HitBuilders.EventBuilder()
                        .setCategory("Diary")
                        .setAction("Added food")
                        .build());
    }

    @Override
    public void showFood(Food food) {
        // A link carries no meal type, so meal type 1 is used and dayMillis keeps its default.
        this.food = food;
        bindFood(1);
    }

    @Override
    public void showNotFound() {
        // Reports an error, returns RESULT_CANCELED to any caller and closes the screen.
        showError(R.string.error_unknown);
        setResult(RESULT_CANCELED);
        supportFinishAfterTransition();
    }
}
