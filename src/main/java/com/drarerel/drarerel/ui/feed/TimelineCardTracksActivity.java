/*
 * Shows the water or food entries logged for one day and, for food, one meal. The collapsing
 * header's image and scrim color match the track. start() launches the screen for a result with a
 * shared-element transition and passes the track type, time of day and day. onCreate checks these
 * values, sets up the list, and starts the FAB enter animation after the transition, or at once on
 * older platforms or after a restore. It then binds the header and loads the entries. Entries
 * reload on every resume. Back first dismisses a showing tutorial, otherwise scales the FAB down
 * and finishes with the day as the result.
 */
package com.drarerel.drarerel.ui.feed;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.TimelineTrackAdapter;
import com.drarerel.drarerel.databinding.TimelineCardTracksListBinding;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.misc.CircularRevealDrawer;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.ui.diary.CreateFoodActivity;
import com.drarerel.drarerel.ui.diary.FoodSearchActivity;
import com.drarerel.drarerel.ui.diary.MyFoodActivity;
import com.drarerel.drarerel.ui.diary.WaterActivity;
import com.drarerel.drarerel.ui.widget.DividerItemDecoration;

public class TimelineCardTracksActivity extends BaseActivity {
    /**
     * Package-visible so the animation, transition and data listeners in this package can reach
     * the views and the adapter.
     */
    TimelineCardTracksListBinding binding;
    TimelineTrackAdapter adapter;
    /**
     * The day to show, in epoch milliseconds. It is -1 when the extra is missing and is also
     * handed back as the result.
     */
    long dayMillis;
    /**
     * bindTrackView reads trackType as 1 for water and 2 for food, and timeOfDay as 1 to 4 for
     * breakfast, lunch, dinner and snacks.
     */
    private int timeOfDay, trackType;
    /**
     * Set only by showTutorial, which builds it at most once per activity instance.
     */
    private com.github.amlcurran.showcaseview.ShowcaseView showcaseView;

    public com.github.amlcurran.showcaseview.ShowcaseView getShowcaseView() {
        return showcaseView;
    }

    /**
     * Launches with request code 4449. imageView is the shared element, matched by the transition
     * name string, and the transition bundle is passed only on Jelly Bean and later.
     */
    public static void start(Activity context, View imageView, int trackType, int timeOfDay, long dayMillis) {
        Intent intent = new Intent(context, TimelineCardTracksActivity.class)
                .putExtra("extra_track_type", trackType)
                .putExtra("extra_time_of_day", timeOfDay)
                .putExtra("extra_day_millis", dayMillis);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, imageView,
                context.getString(R.string.transition_timeline_card_image));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            context.startActivityForResult(intent, 4449, options.toBundle());
        } else {
            context.startActivityForResult(intent, 4449);
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_timeline_card_tracks_list);
        applyFullscreenLayout(binding.toolbar);
        setupBackToolbar(binding.toolbar);
        applyFullscreenLayout(binding.coordinatorLayout);
        adapter = new TimelineTrackAdapter();
        binding.listTracks.setLayoutManager(new LinearLayoutManager(this));
        binding.listTracks.setHasFixedSize(true);
        binding.listTracks.setAdapter(adapter);
        binding.listTracks.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.search_food_item_decoration)));
        // A missing day reads as -1 and a missing track type as -1, and either one triggers the
        // error path below.
        dayMillis = getIntent().getLongExtra("extra_day_millis", -1);
        int timeOfDayExtra = getIntent().getIntExtra("extra_time_of_day", 0);
        int trackExtra = getIntent().getIntExtra("extra_track_type", -1);
        // Finishing does not return from onCreate, so the rest of the method still runs with these
        // values.
        if (dayMillis <= 0 || trackExtra < 0) {
            showError(R.string.error_unknown);
            setResult(Activity.RESULT_CANCELED);
            supportFinishAfterTransition();
        }
        // On a first launch on Lollipop or later, the FAB appears only after the shared-element
        // enter transition ends. On older platforms, or when recreated from saved state, there is
        // no transition to wait for, so it starts at once.
        if (savedInstanceState == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().getSharedElementEnterTransition().addListener(new TransitionEndListener(this));
            } else {
                startEnterAnimation();
            }
        } else
            startEnterAnimation();
        timeOfDay = timeOfDayExtra;
        trackType = trackExtra;
        bindTrackView();
        loadTrackEntries();
    }

    /**
     * Decodes the whole drawable and builds its palette asynchronously; applyPalette runs when the
     * palette is ready.
     */
    private void setHeaderImage(@DrawableRes int resId) {
        android.support.v7.graphics.Palette.from(BitmapFactory.decodeResource(getResources(), resId))
                .generate(this::applyPalette);
    }

    /**
     * Uses the dark vibrant swatch for the scrim and falls back to orange_800 when the palette or
     * that swatch is missing.
     */
    void applyPalette(android.support.v7.graphics.Palette palette) {
        if (palette != null) {
            android.support.v7.graphics.Palette.Swatch swatch = palette.getDarkVibrantSwatch();
            if (swatch != null)
                setScrimColor(swatch.getRgb());
            else
                setScrimColor(getResources().getColor(R.color.orange_800));
        } else
            setScrimColor(getResources().getColor(R.color.orange_800));
    }

    /**
     * Applies one color to both the collapsed toolbar scrim and the status bar scrim.
     */
    private void setScrimColor(@ColorInt int color) {
        binding.collapsingToolbarLayout.setContentScrimColor(color);
        binding.collapsingToolbarLayout.setStatusBarScrimColor(color);
    }

    /**
     * onCreate loads entries too, so a first start queries twice. Later resumes pick up entries
     * added in screens opened from here.
     */
    @Override protected void onResume() {
        super.onResume();
        loadTrackEntries();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.card_tracks, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Both actions still fall through to super, and its return value is returned.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_create_food:
                CreateFoodActivity.start(this);
                break;
            case R.id.action_my_food:
                MyFoodActivity.startForResult(this, dayMillis, timeOfDay);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back never calls super. The activity finishes only through the hide animation's end
     * listener.
     */
    @Override public void onBackPressed() {
        if (showcaseView != null && showcaseView.isShowing())
            showcaseView.hide();
        else
            hideFab();
    }

    /**
     * Posts a runnable built for this activity onto the FAB's queue instead of running it inline.
     */
    final void startEnterAnimation() {
        binding.fabAdd.post(TimelineActivityRunnable.create(this));
    }

    /**
     * Anchors the FAB to the app bar with the standard behavior, makes it visible, then scales it
     * up. The end listener may then show the tutorial.
     */
    final void showFab() {
        CoordinatorLayout.LayoutParams fabParams = (CoordinatorLayout.LayoutParams) binding.fabAdd.getLayoutParams();
        fabParams.setBehavior(new FloatingActionButton.Behavior());
        fabParams.setAnchorId(R.id.appBar);
        binding.fabAdd.setVisibility(View.VISIBLE);
        Animation fabAnimation = AnimationUtils.loadAnimation(this, R.anim.fab_scale_up);
        fabAnimation.setAnimationListener(new AnimationEndShowFabListener(this));
        binding.fabAdd.startAnimation(fabAnimation);
    }

    /**
     * When the scale-down ends, its listener hides the FAB and finishes with RESULT_OK and the
     * day.
     */
    private void hideFab() {
        Animation fabAnimation = AnimationUtils.loadAnimation(this, R.anim.fab_scale_down);
        fabAnimation.setAnimationListener(new AnimationEndHideFabListener(this));
        binding.fabAdd.startAnimation(fabAnimation);
    }

    /**
     * The range runs from the start of dayMillis's day to 23:59:59.999 of the same day, in Joda's
     * default time zone. For example, any time on a given day yields that day's 00:00:00.000 to
     * 23:59:59.999.
     */
    private void loadTrackEntries() {
        long startOfDay = new org.joda.time.DateTime(dayMillis).withTimeAtStartOfDay().getMillis();
        long endOfDay = new org.joda.time.DateTime(dayMillis).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).withMillisOfSecond(999).getMillis();
        // The results arrive through TrackEntriesCallback, which replaces the adapter contents.
        FoodEntry.loadPage(trackType, timeOfDay, startOfDay, endOfDay, false, new TrackEntriesCallback(this));
    }

    /**
     * Shows the tutorial only while its key 6 is still due, only once per activity, and only on a
     * laid-out view of nonzero size. The key is marked shown before building, so it is not retried
     * even if building throws.
     */
    void showTutorial(View view, FloatingActionButton fab) {
        if (AppPreferences.shouldShowTutorial(6L) && showcaseView == null && view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            AppPreferences.markTutorialShown(6L);
            showcaseView = new com.github.amlcurran.showcaseview.ShowcaseView.Builder(this)
                    .setTarget(new com.github.amlcurran.showcaseview.targets.ViewTarget(view))
                    .setContentTitle(getString(R.string.tutorial_timeline_card_details_screen_title))
                    .setContentText(getString(R.string.tutorial_timeline_card_details_screen_content))
                    .setShowcaseDrawer(new CircularRevealDrawer(getResources(), view, fab, NetworkUtils.dpToPx(4), R.color.blue_grey_800_95_opaq))
                    .setStyle(R.style.MagraShowcaseTheme)
                    .replaceEndButton(R.layout.showcase_button)
                    .hideOnTouchOutside()
                    .build();
            showcaseView.show();
        }
    }

    /**
     * For trackType values other than 1 or 2, the FAB gets a null listener and no header is set.
     * For food with a timeOfDay outside 1 to 4, the FAB still works but the title and image are
     * left unset.
     */
    private void bindTrackView() {
        View.OnClickListener fabClick = null;
        switch (trackType) {
            case 1: // water
                fabClick = TimelineHeaderClickListener.create(this);
                binding.collapsingToolbarLayout.setTitle(getString(R.string.main_water));
                binding.timeOfDayPicture.setImageResource(R.drawable.timeline_water);
                // The same drawable is decoded a second time here to derive the scrim color.
                setHeaderImage(R.drawable.timeline_water);
                break;
            case 2: // food
                fabClick = TimelineFooterClickListener.create(this);
                switch (timeOfDay) {
                    case 1:
                        binding.collapsingToolbarLayout.setTitle(getString(R.string.diary_breakfast));
                        binding.timeOfDayPicture.setImageResource(R.drawable.timeline_breakfast);
                        setHeaderImage(R.drawable.timeline_breakfast);
                        break;
                    case 2:
                        binding.collapsingToolbarLayout.setTitle(getString(R.string.diary_lunch));
                        binding.timeOfDayPicture.setImageResource(R.drawable.timeline_lunch);
                        setHeaderImage(R.drawable.timeline_lunch);
                        break;
                    case 3:
                        binding.collapsingToolbarLayout.setTitle(getString(R.string.diary_dinner));
                        binding.timeOfDayPicture.setImageResource(R.drawable.timeline_dinner);
                        setHeaderImage(R.drawable.timeline_dinner);
                        break;
                    case 4:
                        binding.collapsingToolbarLayout.setTitle(getString(R.string.diary_snacks));
                        binding.timeOfDayPicture.setImageResource(R.drawable.timeline_snack);
                        setHeaderImage(R.drawable.timeline_snack);
                        break;
                }
                break;
        }
        binding.fabAdd.setOnClickListener(fabClick);
    }

    /**
     * Opens the water log for the shown day, then hides the tutorial if it is showing.
     */
    void openWaterLog(View trackHeader) {
        WaterActivity.start(this, dayMillis);
        if (showcaseView != null && showcaseView.isShowing())
            showcaseView.hide();
    }

    /**
     * Opens food search for a result with the shown day and meal, then hides the tutorial if it is
     * showing.
     */
    void openFoodSearch(View trackFooter) {
        FoodSearchActivity.startForResult(this, dayMillis, timeOfDay);
        if (showcaseView != null && showcaseView.isShowing())
            showcaseView.hide();
    }
}
