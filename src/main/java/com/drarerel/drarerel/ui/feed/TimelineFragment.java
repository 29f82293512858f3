/*
 * Builds and keeps up to date a RecyclerView feed of today's summary, banners, a rating prompt,
 * nutrients, an ad, a step counter, articles, diet previews and posts. A DiaryPresenter fetches
 * data and returns it through the DashboardView callbacks. EventBus events and activity results
 * trigger reloads. Setup must follow the lifecycle order. onCreate builds the adapter, layout
 * manager and Fit client. onViewCreated sets the binding. onActivityCreated injects fields,
 * creates the presenter and wires the list, so injected fields and the presenter are null before
 * that. Every adapter change goes through the *Safely helpers. These defer the change to the main
 * handler while the list computes layout, and move it to the UI thread when called from a
 * background thread. Day reloads run on plain threads and apply their rows through runOnUiThread.
 */
package com.drarerel.drarerel.ui.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapters.TimelineAdapter;
import com.drarerel.drarerel.api.service.DietService;
import com.drarerel.drarerel.api.service.FeedService;
import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.databinding.TimelineBinding;
import com.drarerel.drarerel.di.MainComponent;
import com.drarerel.drarerel.exercise.ApiConfig;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.ExerciseItemUtils;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.exercise.PermissionUtils;
import com.drarerel.drarerel.misc.ToolbarViewLocator;
import com.drarerel.drarerel.misc.ViewOverlayTransformation;
import com.drarerel.drarerel.models.Article;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.GoogleAdvertisement;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.TipColumns;
import com.drarerel.drarerel.models.TodayInfoViewModel;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.models.post.DietPreviewDismissedEvent;
import com.drarerel.drarerel.models.post.TracksSyncedEvent;
import com.drarerel.drarerel.models.post.FitConnectedEvent;
import com.drarerel.drarerel.models.post.PostEvent;
import com.drarerel.drarerel.models.post.PostItemEvent;
import com.drarerel.drarerel.models.post.PostPosition;
import com.drarerel.drarerel.models.post.WeightTracksSyncedEvent;
import com.drarerel.drarerel.models.timeline.BannerItem;
import com.drarerel.drarerel.models.timeline.DietPreviewItem;
import com.drarerel.drarerel.models.timeline.DividerItemDecoration;
import com.drarerel.drarerel.models.timeline.NutrientsItem;
import com.drarerel.drarerel.models.timeline.TimelineBanners;
import com.drarerel.drarerel.models.timeline.TimelineItem;
import com.drarerel.drarerel.models.timeline.TimelineRatingItem;
import com.drarerel.drarerel.models.timeline.TimelineStepperItem;
import com.drarerel.drarerel.ui.actions.DashboardView;
import com.drarerel.drarerel.ui.actions.DiaryPresenter;
import com.drarerel.drarerel.ui.base.BaseFragment;
import com.drarerel.drarerel.ui.diary.MyFoodActivity;
import com.drarerel.drarerel.ui.navigation.ProgressActivity;
import com.drarerel.drarerel.ui.widget.EndlessScrollListener;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TimelineFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DashboardView {

    /**
     * Injected fields stay null until onActivityCreated runs inject(this); this one is passed to
     * the presenter there.
     */
    @Inject
    ApiConfig calorieGoals;

    /**
     * Shared daily model, refilled with food entries in populateFeed, loadDay and showFeed; the
     * same instance is handed to every NutrientsItem and TimelineStepperItem built here.
     */
    @Inject
    TodayInfoViewModel dailySummary;

    @Inject
    PostService postService;
    @Inject
    DietService dietService;
    @Inject
    FeedService feedService;

    @Inject
    UserService userService;

    /**
     * Not injected: created in onActivityCreated from the injected services, so it is null until
     * then.
     */
    DiaryPresenter timelinePresenter;

    /**
     * Its click listener is replaced on every onResume and whenever the fragment is shown again.
     */
    @Inject
    Toolbar toolbar;

    /**
     * Last diet list received by showDiets; addCachedPosts reuses it instead of asking the
     * presenter again. It is null until the first showDiets.
     */
    private List<Diet> latestPosts;

    // Showcase
    private com.github.amlcurran.showcaseview.ShowcaseView cardShowcase;
    /**
     * Showcases stay referenced so onPause can hide any that are open; a non-null cardShowcase
     * also stops applyDayData from building the card tutorial a second time.
     */
    private com.github.amlcurran.showcaseview.ShowcaseView navigationShowcase;
    private com.github.amlcurran.showcaseview.ShowcaseView myFoodShowcase;

    /**
     * Ad card size passed to each GoogleAdvertisement: width is the screen width in dp minus 12 (a
     * 360 dp screen gives 348), height is fixed at 290.
     */
    private int cardWidth;
    private int cardHeight;
    private String adUnitId;

    /**
     * Pagination listener on the list; setLoading switches its loading flag off or on.
     */
    private EndlessScrollListener progressHelper;

    private TimelineAdapter adapter;

    TimelineBinding binding;
    /**
     * Created once in onCreate and shared by the list and the pagination listener; applyDayData
     * saves and restores its state around row refreshes.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Tracked scroll distance in pixels; loadFeed and scrollToTop reset it to 0, and
     * adjustScrollOffset subtracts the height of a removed visible row, never going below 0.
     */
    private float scrollOffset;
    /**
     * Built once in onCreate. It is connected from connectFit and on FitConnectedEvent,
     * disconnected in onStop, and handed to every TimelineStepperItem.
     */
    private com.google.android.gms.common.api.GoogleApiClient fitClient;

    public static TimelineFragment newInstance() {
        return new TimelineFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enable custom toolbar actions and a menu.
        setHasOptionsMenu(true);

        // Created once per fragment instance here, before any view exists; onActivityCreated
        // attaches them to the list.
        layoutManager = new LinearLayoutManager(activity);

        adapter = new TimelineAdapter();
        adUnitId = getString(R.string.admob_unit_id_community);

        // Screen width in dp minus 12, e.g. 411 dp gives a 399 dp wide ad card.
        cardWidth = NetworkUtils.getScreenWidthDp(activity) - 12;
        cardHeight = 290;

        // Fit API client
        fitClient = ExerciseItemUtils.buildApiClient();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timeline, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // binding is set only here, so any method touching binding.list must run after
        // onViewCreated.
        super.onViewCreated(view, savedInstanceState);
        // Bind the views with data binding
        binding = android.databinding.DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Inject into this fragment
        getComponent(MainComponent.class).inject(this);

        // Create a custom presenter
        timelinePresenter = new DiaryPresenter(this, postService, dietService, feedService, calorieGoals);

        // Attaches the layout manager and adapter built in onCreate to this view's list.
        binding.list.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it skips a
        // full relayout of itself on each change.
        binding.list.setHasFixedSize(true);
        binding.list.setAdapter(adapter);
        binding.list.addItemDecoration(new DividerItemDecoration(getActivity(), layoutManager.getOrientation()));

        // Set pagination scroll listener
        progressHelper = new FeedPagingScrollListener(this, layoutManager);
        // Receives the same layout manager so it can read the visible positions while paging.
        binding.list.addOnScrollListener(progressHelper);

        // With no item animator, inserts, removals and refreshes show at once without change
        // animations.
        binding.list.setItemAnimator(null);

        // Setup refresh listener
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.orange_900));

        // load web items when diary was synced with server
        if (AppPreferences.isDiarySynced() && AppPreferences.isWeightDataSynced()) {
            // If either sync flag is still false, nothing loads here; the feed is built later when
            // a TracksSyncedEvent arrives and calls loadFeed.
            loadFeed();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Manually unset the listener to avoid leak
        binding.swipeRefresh.setOnRefreshListener(null);
        // Detaches the shared layout manager from the old list so onActivityCreated can attach it
        // to the next one.
        binding.list.setLayoutManager(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a background Fit status check, then reloads today's rows; reloadToday does
        // nothing while the adapter is still empty.
        syncFromServer();
        reloadToday();
        // Handle toolbar clicks
        toolbar.setOnClickListener(ToolbarClickListener.create(this));
        // Show progress tutorial
        showProgressTutorial();
    }

    /**
     * Called by ToolbarClickListener; a toolbar tap jumps the list back to the top and clears the
     * tracked offset.
     */
    void onToolbarClick(View v) {
        scrollToTop();
    }

    @Override
    public void onPause() {
        // Hides any tutorial still on screen so it does not stay over the next screen.
        super.onPause();
        // Destroy showcase views on finish
        if (cardShowcase != null) {
            cardShowcase.hide();
        }
        if (navigationShowcase != null) {
            navigationShowcase.hide();
        }
        if (myFoodShowcase != null) {
            myFoodShowcase.hide();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reinstalls the toolbar listener when this fragment becomes visible again, since another
        // screen may have replaced it while hidden.
        if (!hidden) {
            // Apply callback for toolbar clicks when on top
            toolbar.setOnClickListener(FeedViewClickListener.create(this));
        }
    }

    void onToolbarTap(View view) {
        scrollToTop();
    }

    private void showProgressTutorial() {
        // Runs only once tutorial 5 is done and tutorial 9 is still pending. Tutorial 9 is marked
        // shown before the added/resumed check, so if the fragment is not resumed it is recorded
        // as shown without appearing.
        if (!AppPreferences.shouldShowTutorial(5) && AppPreferences.shouldShowTutorial(9)) {
            AppPreferences.markTutorialShown(9);

            // Show progress tutorial
            if (isAdded() && isResumed()) {
                navigationShowcase = new com.github.amlcurran.showcaseview.ShowcaseView.Builder(activity)
                        .withMaterialShowcase().setTarget(new ToolbarViewLocator(toolbar, R.id.action_open_progress))
                        .setContentText(getString(R.string.tutorial_navigation_drawer_progress_title))
                        .setStyle(R.style.MagraShowcaseTheme)
                        .replaceEndButton(R.layout.showcase_button)
                        .setShowcaseEventListener(new FeedUpdateObserver(this))
                        .hideOnTouchOutside().build();

                // Place the button at the top right
                RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lps.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                lps.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // With the top-right rules above, this puts the showcase button 200 dp below the
                // top edge.
                lps.topMargin = NetworkUtils.dpToPx(200);
                navigationShowcase.setButtonPosition(lps);
                navigationShowcase.show();
            }
        }
    }

    /**
     * Unlike the progress tutorial, tutorial 10 is marked shown only when the fragment is added
     * and resumed, so a call at any other time leaves it pending.
     */
    void showMyFoodTutorial() {
        // Show my food tutorial
        if (isAdded() && isResumed()) {
            AppPreferences.markTutorialShown(10);

            myFoodShowcase = new com.github.amlcurran.showcaseview.ShowcaseView.Builder(activity)
                    .withMaterialShowcase().setTarget(new ToolbarViewLocator(toolbar, R.id.action_my_food))
                    .setContentText(getString(R.string.tutorial_my_food_screen_content))
                    .setStyle(R.style.MagraShowcaseTheme)
                    .replaceEndButton(R.layout.showcase_button)
                    .hideOnTouchOutside().build();

            // Place the button at the top right
            RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lps.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            lps.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lps.topMargin = NetworkUtils.dpToPx(200);
            myFoodShowcase.setButtonPosition(lps);
            myFoodShowcase.show();
        }
    }

    /**
     * Posting PopulateFeedTask to the list runs populateFeed on the main thread after the current
     * message, which lets onEvent(TracksSyncedEvent) call this from another thread.
     */
    private void loadFeed() {
        // reset scroll counter as reloading the feeds positions the list top
        scrollOffset = 0f;
        timelinePresenter.resetTimes();

        // Populate the feed
        binding.list.post(PopulateFeedTask.create(this));
    }

    /**
     * Adds rows in this order: summary, first free banner, optional rating prompt, then for diary
     * users nutrients, ad and step counter. After that the presenter loads articles, the last
     * three days and diet suggestions.
     */
    void populateFeed() {
        addRowSafely(dailySummary);

        // The banner types already in the adapter go in, so firstAvailableBanner can pick one not
        // yet shown; a null result is ignored by addFeedItem.
        addFeedItem(TimelineBanners.firstAvailableBanner(adapter.getBannerTypes()));

        // Ask for a rating every tenth launch
        int launches = AppPreferences.getLaunchCount();
        // True on launches 10, 20, 30 and so on (also on a count of 0), and only if rating prompts
        // are still allowed.
        if ((launches % 10) == 0 && AppPreferences.canShowRating()) {
            addRowSafely(new TimelineRatingItem());
        }

        User user = User.getCurrentUser();
        if (user != null && user.isDiary()) {
            final long time = System.currentTimeMillis();
            // Add nutrients view
            addRowSafely(new NutrientsItem(dailySummary, time));
            // Today's totals against the day's goal, also before the day's first entry
            final long day = new org.joda.time.DateTime(time).withTimeAtStartOfDay().getMillis();
            // Window from local midnight to one millisecond before the next midnight, e.g.
            // 00:00:00.000 through 23:59:59.999. This fills today's totals even when no food is
            // logged yet.
            dailySummary.loadItems(FoodEntry.findInRange(day, new org.joda.time.DateTime(day).plusDays(1).getMillis() - 1, false));
            // Show ONLY if user didn't enter the app for the first time
            if (launches > 1 && !user.isPremium()) {
                // Skipped on the first launch (count 1) and for premium users.
                addRowSafely(new GoogleAdvertisement(time, cardWidth, cardHeight, adUnitId));
            }

            // Starts another background Fit status check; when Fit is off, handleFitResult adds
            // banner type 0 and scrolls to the top.
            syncFromServer();

            // create and add Stepper item
            addRowSafely(new TimelineStepperItem(fitClient, dailySummary, System.currentTimeMillis()));

            timelinePresenter.loadTodayArticles();

            // Load the last three days
            timelinePresenter.syncDays(3);

            // Runs last, after the presenter requests above have been issued.
            addCachedPosts();
        }
    }

    private void addCachedPosts() {
        // Show diet suggestions, from cache when available
        if (AppPreferences.canShowDietSuggestions()) {
            // When periodic mode is off, suggestions show on every feed load; when it is on, only
            // on launch counts divisible by 5, e.g. 15 but not 16.
            if (!AppPreferences.isShowDietSuggestionsPeriodically() || AppPreferences.getLaunchCount() % 5 == 0) {
                // A non-empty cached list is shown at once. Otherwise the presenter is asked to
                // load it, and showDiets stores whatever list it receives in latestPosts for the
                // next load.
                if (latestPosts != null && !latestPosts.isEmpty()) {
                    addRowSafely(new DietPreviewItem(latestPosts));
                } else {
                    timelinePresenter.loadDietSuggestions();
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.timeline, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // The two menu actions open other screens; every other item goes to the superclass, whose
        // result is returned.
        switch (item.getItemId()) {
            case R.id.action_my_food:
                MyFoodActivity.start(getActivity());
                break;
            case R.id.action_open_progress:
                ProgressActivity.start(getActivity());
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 23 is handled; the Fit connect thread starts only when every
        // permission in the result is granted.
        if (requestCode == 23) {
            if (PermissionUtils.allGranted(grantResults)) {
                TimelineBanners.startFitConnectThread(activity);
            } else {
                Snackbar.make(binding.getRoot(), R.string.location_permission_not_granted, 0).show();
            }
        }
    }


    /**
     * Ignores null. Banners of type 7 are added only when a current user exists and follows
     * nobody; every other type is added as is.
     */
    private void addFeedItem(BannerItem item) {
        if (item == null) {
            return;
        }
        if (item.getType() == 7) {
            // Show this banner only if the user follows nobody yet
            User user = User.getCurrentUser();
            if (user != null && user.getFollowingCount() == 0) {
                addItemSafely(item);
            }
        } else {
            addItemSafely(item);
        }
    }

    @Override
    public void onStart() {
        // registerSticky delivers sticky events posted before registration, which is why the
        // main-thread handlers below remove each sticky event they consume. The Fit connect check
        // runs on a new thread.
        super.onStart();
        // subscribe to events from this fragment
        de.greenrobot.event.EventBus.getDefault().registerSticky(this);
        new Thread(ConnectFitTask.create(this)).start();
    }

    /**
     * Runs on the thread started in onStart; connects only when Fit is enabled and otherwise just
     * logs.
     */
    void connectFit() {
        if (ExerciseItemUtils.isFitEnabled()) {
            timber.log.Timber.d("Fit activated");
            // As FIT is enabled, we reconnect here
            fitClient.connect();
        } else {
            timber.log.Timber.i("Fit NOT activated");
        }
    }

    @Override
    public void onStop() {
        // Mirrors onStart: stops event delivery and disconnects the Fit client each time the
        // fragment stops.
        super.onStop();
        // UnSubscribe to events from this fragment
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        // And disconnect from Fit API services
        fitClient.disconnect();
    }

    /**
     * Only a row that is currently laid out changes the offset. findViewByPosition gives null for
     * off-screen rows, and a negative position (nothing found) is skipped. For example, a row with
     * top 100 and bottom 340 takes 240 off an offset of 500, leaving 260; an offset of 100 would
     * be clamped to 0.
     */
    private void adjustScrollOffset(int positionToDelete) {
        // get current scroll offset and subtract it
        if (binding != null && positionToDelete >= 0) {
            // Get the RecyclerView layout manager
            LayoutManager llm = binding.list.getLayoutManager();
            // Access the view at the given position
            View topView = llm.findViewByPosition(positionToDelete);
            if (topView != null) {
                final int decoratedBottom = llm.getDecoratedBottom(topView);
                final int decoratedTop = llm.getDecoratedTop(topView);
                // Subtract the view height from the scroll position
                scrollOffset -= decoratedBottom - decoratedTop;
                if (scrollOffset < 0f) {
                    scrollOffset = 0f;
                }
            }
        }
    }

    /**
     * Removes the banner given by event.index, then asks for the next available banner so another
     * one can take its place.
     */
    public void onEventMainThread(PostPosition event) {
        // Clear the event
        de.greenrobot.event.EventBus.getDefault().removeStickyEvent(event);
        // Remove the banner named by the event
        refreshItemAt(event.index);
        // Update banner visibility
        addFeedItem(TimelineBanners.firstAvailableBanner(adapter.getBannerTypes()));
    }

    /**
     * Reconnects the Fit client and rebuilds the whole feed so step data can appear.
     */
    public void onEventMainThread(FitConnectedEvent event) {
        // Clear the event
        de.greenrobot.event.EventBus.getDefault().removeStickyEvent(event);
        // Reconnect to Fit
        fitClient.connect();
        // Reload feed with new items
        reloadFeed();
    }

    /**
     * Drops the single item carried by the event from the adapter.
     */
    public void onEventMainThread(PostItemEvent event) {
        // Clear the event
        de.greenrobot.event.EventBus.getDefault().removeStickyEvent(event);
        adapter.removeItem(event.item);
    }

    /**
     * The index is read before removal so adjustScrollOffset can still measure the row on screen;
     * nothing happens when no DietPreviewItem is present.
     */
    public void onEventMainThread(DietPreviewDismissedEvent ev) {
        // Get the index of list to delete from and update the scroll offset
        int index = adapter.indexOfClass(DietPreviewItem.class);
        if (index >= 0) {
            adjustScrollOffset(index);
            adapter.removeByClass(DietPreviewItem.class);
        }
    }

    /**
     * onEvent runs on the posting thread; loadFeed only resets counters and posts to the list, so
     * the feed itself is built on the main thread.
     */
    public void onEvent(TracksSyncedEvent ev) {
        loadFeed();
    }

    /**
     * reloadToday starts its own thread, so this works from whatever thread posted the event.
     */
    public void onEvent(WeightTracksSyncedEvent ev) {
        reloadToday();
    }


    /**
     * Only post inserts and deletes rebuild the feed; any other event type is ignored.
     */
    public void onEventMainThread(PostEvent ev) {
        switch (ev.type) {
            case INSERT_POST:
            case DELETE_POST:
                // Update list
                reloadFeed();
                break;
        }
    }

    /**
     * Shows the refresh spinner, empties the adapter and rebuilds from scratch; setLoading turns
     * the spinner off again.
     */
    private void reloadFeed() {
        binding.swipeRefresh.setRefreshing(true);
        adapter.clear();
        loadFeed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 22 starts the Fit connect thread on success. Code 4449 reloads the day in
        // "extra_day_millis"; the -1 default and the > 0 check skip results without that extra.
        switch (requestCode) {
            case 22:
                if (resultCode == Activity.RESULT_OK) {
                    TimelineBanners.startFitConnectThread(activity);
                }
                break;

            case 4449:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    long millis = data.getLongExtra("extra_day_millis", -1);
                    if (millis > 0) {
                        // Reload data for a given time
                        loadDayAsync(millis);
                    }
                }
                break;
        }
    }

    private void reloadToday() {
        loadDayAsync(System.currentTimeMillis());
    }

    /**
     * Does nothing while the adapter is empty, e.g. on a resume before the first loadFeed, since
     * there are no rows to refresh yet.
     */
    private void loadDayAsync(long time) {
        if (adapter != null && adapter.getItemCount() != 0) {
            // Load the day on a background thread
            new Thread(LoadDayTask.create(this, time)).start();
        }
    }

    /**
     * Runs on a background thread. The time is widened to its whole local day, e.g. 14:30 becomes
     * 00:00:00.000 through 23:59:59.999. Food rows, articles, today-only nutrients and ad, and a
     * step counter are then collected.
     */
    void loadDay(long time) {
        final long millis = new org.joda.time.DateTime(time).withTimeAtStartOfDay().getMillis();
        final long rMillis = new org.joda.time.DateTime(time).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).withMillisOfSecond(999).getMillis();

        timelinePresenter.loadTimeline(millis, rMillis);
        final List<FoodEntry> dailyFoods = FoodEntry.findInRange(millis, rMillis, false);
        final List<TimelineItem> dailyItems = new ArrayList<>(timelinePresenter.buildEntries(dailyFoods, time));
        // Add all sort of articles related to the same day
        List articles = new Select().from(Article.class)
                .where(TipColumns.dateColumn.between(millis).and(rMillis)).queryList();
        if (articles != null) {
            dailyItems.addAll(articles);
        }
        User user = User.getCurrentUser();
        // Add nutrients and ad items ONLY if today is selected and we use Diary App mode
        if (DateUtils.isToday(millis) && user != null && user.isDiary()) {
            dailySummary.loadItems(dailyFoods);
            final long now = System.currentTimeMillis();
            dailyItems.add(new NutrientsItem(dailySummary, now));
            // Show ONLY for non-premium users
            if (!user.isPremium()) {
                dailyItems.add(new GoogleAdvertisement(millis, cardWidth, cardHeight, adUnitId));
            }
        }
        // Add stepper info
        dailyItems.add(new TimelineStepperItem(fitClient, dailySummary, millis));
        // Apply the items on the UI thread
        activity.runOnUiThread(DeferredListsCall.create(this, time, dailyItems, dailyFoods));
    }

    /**
     * Runs on the UI thread with the lists from loadDay. The layout manager state is saved before
     * and restored after refreshForTimestamp so the visible position survives the refresh.
     */
    void applyDayData(long time, List<TimelineItem> dailyItems, List<FoodEntry> foodEntries) {
        // Save the list position temporary and apply after
        Parcelable state = layoutManager.onSaveInstanceState();
        // Add all items
        adapter.refreshForTimestamp(time, dailyItems);
        layoutManager.onRestoreInstanceState(state);
        // Show the card tutorial once the first food entry of the day exists
        if (foodEntries.size() == 1 && AppPreferences.shouldShowTutorial(5) && cardShowcase == null) {
            try {
                showCardTutorialLater();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when findHeaderIndex returns a negative index. Otherwise it smooth-scrolls
     * there and adds a ScrollToPositionListener for that same position.
     */
    void scrollToSavedPosition() {
        int position = adapter.findHeaderIndex();
        if (position >= 0) {
            // first scroll to position
            binding.list.smoothScrollToPosition(position);
            binding.list.addOnScrollListener(new ScrollToPositionListener(this, position));
        }
    }

    private void showCardTutorialLater() {
        // Posted with a 150 ms delay, so it runs after the row refresh already handed to the list.
        binding.list.postDelayed(ScrollToSavedPositionTask.create(this), 150);
    }

    void showCardTutorial(View view) {
        // Show card tutorial
        if (isAdded() && isResumed() && view != null) {
            cardShowcase = new com.github.amlcurran.showcaseview.ShowcaseView.Builder(activity)
                    .setTarget(new com.github.amlcurran.showcaseview.targets.ViewTarget(view))
                    .setContentTitle(getString(R.string.tutorial_timeline_card_title))
                    .setContentText(getString(R.string.tutorial_timeline_card_content))
                    .setShowcaseDrawer(new ViewOverlayTransformation(activity.getResources(), view,
                            NetworkUtils.dpToPx(3), R.color.blue_grey_800_95_opaq))
                    .setStyle(R.style.MagraShowcaseTheme).hideOnTouchOutside().build();

            cardShowcase.hideButton();
            cardShowcase.show();
        }
    }

    private void syncFromServer() {
        // Check if step data is enabled
        User user = User.getCurrentUser();
        // The status check runs only for users with step data enabled, and runs off the main
        // thread.
        if (user != null && user.isStepDataEnabled()) {
            new Thread(RefreshFitStatusTask.create(this)).start();
        }
    }

    void refreshFitStatus() {
        // Read on the background thread; the result is then handed to the UI thread for any
        // adapter change.
        boolean enabled = ExerciseItemUtils.isFitEnabled();
        activity.runOnUiThread(HandleFitResultTask.create(this, enabled));
    }

    void handleFitResult(boolean enabled) {
        // When Fit is off, banner type 0 is added and the list jumps to the top. When Fit is on,
        // that banner type is removed if the adapter exists.
        if (!enabled) {
            addItemSafely(TimelineBanners.createBanner(0));
            scrollToTop();
        } else {
            if (adapter != null) {
                adapter.removeBannerType(0);
            }
        }
    }

    public void scrollToTop() {
        binding.list.scrollToPosition(0);
        scrollOffset = 0f;
    }

    /**
     * Changing the adapter while the RecyclerView computes layout throws an IllegalStateException,
     * so the add is posted to the main handler then. Otherwise it runs directly on the main
     * thread, or is moved there with runOnUiThread.
     */
    private void addRowSafely(final TimelineItem row) {
        if (binding.list.isComputingLayout()) {
            timber.log.Timber.i("RecyclerView is computing layout. postpone add action");
            App.mainHandler.post(DeferredItemRefresh.create(this, row));
        } else {
            if (isOnMainThread()) {
                appendRowNow(row);
            } else {
                activity.runOnUiThread(DeferredItemUpdate.create(this, row));
            }
        }
    }

    void insertRowNow(TimelineItem row) {
        adapter.addItem(row);
    }

    void appendRowNow(TimelineItem row) {
        adapter.addItem(row);
    }

    /**
     * Same three-way dispatch as addRowSafely, for banners: deferred post while in layout, direct
     * add on the main thread, runOnUiThread otherwise.
     */
    private void addItemSafely(final BannerItem item) {
        if (binding.list.isComputingLayout()) {
            timber.log.Timber.i("RecyclerView is computing layout. postpone add action");
            App.mainHandler.post(AppendItemTask.create(this, item));
        } else {
            if (isOnMainThread()) {
                insertItemNow(item);
            } else {
                activity.runOnUiThread(InsertItemTask.create(this, item));
            }
        }
    }

    void insertItemNow(BannerItem row) {
        adapter.addBanner(row);
    }

    void appendItemNow(BannerItem row) {
        adapter.addBanner(row);
    }

    /**
     * Despite the name this removes, not refreshes. pos goes to findBannerPosition, whose row
     * height is subtracted from the offset, and then to removeBannerType. The same layout/thread
     * dispatch as the add helpers applies.
     */
    private void refreshItemAt(final int pos) {
        if (binding.list.isComputingLayout()) {
            timber.log.Timber.i("RecyclerView is computing layout. postpone add action");
            App.mainHandler.post(RemoveItemAtTask.create(this, pos));
        } else {
            if (isOnMainThread()) {
                removeItemAt(pos);
            } else {
                activity.runOnUiThread(RemoveItemNowTask.create(this, pos));
            }
        }
    }

    void removeItemNow(int pos) {
        // Update the scroll offset, then remove the banner
        adjustScrollOffset(adapter.findBannerPosition(pos));
        adapter.removeBannerType(pos);
    }

    void removeItemAt(int pos) {
        // Update the scroll offset, then remove the banner
        adjustScrollOffset(adapter.findBannerPosition(pos));
        adapter.removeBannerType(pos);
    }

    /**
     * Same dispatch as addRowSafely for a whole list; the adds go through addAllUnique.
     */
    private void addRowsSafely(List<TimelineItem> items) {
        if (binding.list.isComputingLayout()) {
            timber.log.Timber.i("RecyclerView is computing layout. postpone addAll action");
            App.mainHandler.post(AppendRowsTask.create(this, items));
        } else {
            if (isOnMainThread()) {
                insertRowsNow(items);
            } else {
                activity.runOnUiThread(InsertRowsTask.create(this, items));
            }
        }
    }

    void insertRowsNow(List<TimelineItem> rows) {
        adapter.addAllUnique(rows);
    }

    void appendRowsNow(List<TimelineItem> rows) {
        adapter.addAllUnique(rows);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh rebuilds the whole feed, not just the current day.
        reloadFeed();
    }

    @Override
    public void setLoading(boolean loading) {
        // Turn off the pagination loading indicator
        progressHelper.setLoading(loading);
        // Stop the refreshing indicator if spinner is visible
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showFeed(List<TimelineItem> items, List<FoodEntry> entries, long timestamp) {
        // Update daily info if we show Today's data
        if (DateUtils.isToday(timestamp)) {
            dailySummary.loadItems(entries);
        }
        items.add(new TimelineStepperItem(fitClient, dailySummary, timestamp));
        // Add items
        addRowsSafely(items);
    }

    @Override
    public void showDiets(List<Diet> diets) {
        // Keep the diets for later feed loads
        latestPosts = diets;

        // Add new items
        addRowSafely(new DietPreviewItem(diets));
        // Caches the diets for later feed loads, adds the preview row and jumps to the top.
        scrollToTop();
    }

    @Override
    public void showHistory(List<Article> articles) {
        // The raw copy lets the Article list pass as a List<TimelineItem> for addRowsSafely.
        addRowsSafely(new ArrayList(articles));
    }

    @Override
    public void showPostList(List<Post> posts) {
        // Goes straight to the adapter without the layout or thread checks, so it must be called
        // on the main thread outside a layout pass.
        adapter.addAllUnique(new ArrayList(posts));
    }
}
