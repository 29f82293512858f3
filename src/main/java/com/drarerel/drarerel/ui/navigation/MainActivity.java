/*
 * Hosts the app's five bottom-bar tabs, plus a challenges screen, in one container, keeping each
 * tab's fragment alive and switching between them with hide/show transactions instead of replacing
 * them. onCreate picks one of three paths: refresh the user, redirect to login, or start syncing.
 * The sync path posts initHome, which wires the floating add menu, registers push tokens, replays
 * the launch intent through onNewIntent, and sends users without a diary to plan creation. Launch
 * intents, push payloads and deep-link data are turned into launches of the comments, profile,
 * food search or store screens. SyncView callbacks from the injected presenter drive what comes
 * next, and the tab fragment fields and currentFragment are shared state that every show method
 * updates together.
 */
package com.drarerel.drarerel.ui.navigation;

import android.animation.ValueAnimator;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.MainBaseBinding;
import com.drarerel.drarerel.di.MainComponent;
import com.drarerel.drarerel.di2.MainModule;
import com.drarerel.drarerel.di.provider.ComponentProvider;
import com.drarerel.drarerel.misc.CustomTypefaceSpan;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.PushPayload;
import com.drarerel.drarerel.models.TrackProperties;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.post.PostEvent;
import com.drarerel.drarerel.models.post.PostOperation;
import com.drarerel.drarerel.models.post.SupportMessageEvent;
import com.drarerel.drarerel.services.InitialSyncService;
import com.drarerel.drarerel.services.gcm.RegistrationIntentService;
import com.drarerel.drarerel.ui.CommentsActivity;
import com.drarerel.drarerel.ui.CreateProfileActivity;
import com.drarerel.drarerel.ui.GoProActivity;
import com.drarerel.drarerel.ui.PostActivity;
import com.drarerel.drarerel.ui.ProfileActivity;
import com.drarerel.drarerel.ui.TutorialActivity;
import com.drarerel.drarerel.ui.MoreFragment;
import com.drarerel.drarerel.ui.MyProfileFragment;
import com.drarerel.drarerel.ui.actions.SyncView;
import com.drarerel.drarerel.ui.actions.FabAnimator;
import com.drarerel.drarerel.ui.actions.AppSetupPresenter;
import com.drarerel.drarerel.ui.ShareDialogFragment;
import com.drarerel.drarerel.ui.base.BaseFragment;
import com.drarerel.drarerel.ui.challenges.ChallengesTabsFragment;
import com.drarerel.drarerel.ui.base.BaseImagePickerActivity;
import com.drarerel.drarerel.ui.diary.FoodSearchActivity;
import com.drarerel.drarerel.ui.diary.WaterActivity;
import com.drarerel.drarerel.ui.diet.DietContainerFragment;
import com.drarerel.drarerel.ui.exercise.ExerciseLogActivity;
import com.drarerel.drarerel.ui.exercise.ExerciseRecordActivity;
import com.drarerel.drarerel.ui.feed.MainFeedFragment;
import com.drarerel.drarerel.ui.feed.TimelineFragment;
import com.drarerel.drarerel.ui.login.LoginActivity;
import com.drarerel.drarerel.ui.plan.PlanActivity;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.DataSync;
import com.drarerel.drarerel.exercise.DesyncedItemSync;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.helpshift.support.Support;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Implements ComponentProvider by exposing its activity component through get(), and SyncView so
 * the injected presenter can report user refresh and sync results back here.
 */
public class MainActivity extends BaseImagePickerActivity implements ComponentProvider, SyncView {

  /**
   * Both fields are filled by activityComponent.inject in onCreate and stay null before that call.
   */
  @Inject AppSetupPresenter syncHelper;
  @Inject FabAnimator fabAnimator;
  /**
   * Stays null until initHome runs; onResume checks it before scheduling the add-food hint.
   */
  FloatingActionButton addButton;

  MainBaseBinding binding;
  /**
   * Becomes non-null once showAddFoodHint has built the hint; onResume uses this to avoid building
   * a second one.
   */
  com.github.amlcurran.showcaseview.ShowcaseView showcaseView;

  private MainComponent activityComponent;
  /**
   * Created lazily on the first onActivityResult call.
   */
  private com.facebook.CallbackManager callbackManager;
  private int tabElevation;
  /**
   * Holds the running tab-bar height animation so that starting a new one can cancel it first.
   */
  private ValueAnimator heightAnimator;
  private long fragmentAnimationDuration;
  /**
   * Full tab layout height, used as the end value when animating the tab strip open.
   */
  private int maxTabBarHeight;
  /**
   * Each tab fragment is created on its first visit. After recreation it is looked up again by its
   * class-name tag, the tag addFragment gives every fragment.
   */
  private TimelineFragment timelineFragment;
  private MainFeedFragment communityFragment;
  private DietContainerFragment coachFragment;
  private MyProfileFragment meFragment;
  private MoreFragment moreFragment;
  private ChallengesTabsFragment challengesFragment;
  /**
   * The fragment last added or shown. Every tab switch hides it first, and back presses are
   * offered to it before the activity.
   */
  private Fragment currentFragment;

  /**
   * Returns the MainComponent, which is null until onCreate has built it.
   */
  @Override public Object get() {
    return getActivityComponent();
  }

  /**
   * FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity in the task.
   */
  public static void start(Context context) {
    Intent starter = new Intent(context, MainActivity.class);
    starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(starter);
  }

  @Override protected void onImageCropped(Uri resultUri) {
  }

  @Override protected void onImageCropFailed() {
  }

  @Override protected void onUploadSuccess(String photoId) {
  }

  @Override protected void onUploadFailed() {
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A launch is the user opening the app, not a service starting its process.
    AppPreferences.incrementLaunchCount();
    AppPreferences.setLastLaunchDate(System.currentTimeMillis());
    // The binding must exist before the component is built, because MainModule receives it.
    binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_main);
    // The subcomponent must be built and injected here so that syncHelper and fabAnimator exist
    // for the branches below.
    activityComponent = App.getInstance().getAppComponent().plus(new MainModule(this, binding));
    activityComponent.inject(this);
    getWindow().setBackgroundDrawableResource(R.color.grey_200);
    // A stored token with no cached user triggers a user refresh, whose outcome arrives through
    // the SyncView callbacks; a logged-out user goes to login; anyone else starts syncing right
    // away.
    if (!TextUtils.isEmpty(AppPreferences.getToken())
        && User.getCurrentUser() == null) {
      syncHelper.refreshUser();
    } else if (!User.isLoggedIn()) {
      // setData forwards the launch intent's URI, so a deep link is kept through the login
      // redirect.
      startActivity(new Intent(this, LoginActivity.class).setData(getIntent().getData()));
      showTutorialIfNeeded();
      finish();
      // Returning here skips all toolbar, tab and fragment setup for an activity that is already
      // finishing.
      return;
    } else {
      startSync();
    }

    // These values are read by animateTabBar, so they must be set before the first show call
    // below.
    maxTabBarHeight = NetworkUtils.getMaxTabBarHeight();
    fragmentAnimationDuration = getResources().getInteger(R.integer.duration_fragment_animation);
    tabElevation = NetworkUtils.dpToPx(2);

    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
    setupBottomNavigation();
    // This may be null on a fresh start, and hideFragment ignores null.
    currentFragment = findFragment(R.id.fragmentContainer);

    // The post button stays disabled on every tab except community, which enables it.
    binding.fabOpenPost.setEnabled(false);
    // After recreation the FragmentManager has already re-added the old fragments. They are
    // fetched by tag, all hidden, and only the saved tab is shown again, so no two overlap.
    if (savedInstanceState != null) {
      timelineFragment = (TimelineFragment) fragmentManager.findFragmentByTag(TimelineFragment.class.getName());
      communityFragment = (MainFeedFragment) fragmentManager.findFragmentByTag(MainFeedFragment.class.getName());
      coachFragment = (DietContainerFragment) fragmentManager.findFragmentByTag(DietContainerFragment.class.getName());
      meFragment = (MyProfileFragment) fragmentManager.findFragmentByTag(MyProfileFragment.class.getName());
      moreFragment = (MoreFragment) fragmentManager.findFragmentByTag(MoreFragment.class.getName());
      challengesFragment = (ChallengesTabsFragment) fragmentManager.findFragmentByTag(ChallengesTabsFragment.class.getName());
      restoreFragments();
      // The saved index follows bottom-bar order, 0 timeline to 4 more. Any other value shows no
      // fragment.
      switch (savedInstanceState.getInt("SS_CURRENT_TAB")) {
        case 0:
          showTimeline();
          break;
        case 1:
          showCommunity();
          break;
        case 2:
          showCoach();
          break;
        case 3:
          showMe();
          break;
        case 4:
          showMore();
          break;
      }
    } else {
      showTimeline();
    }

    // The unread support message count becomes a badge on item 2, the coach tab. For example, 3
    // unread messages show "3"; a count of 0 leaves no badge.
    int unreadNotifications = Support.getNotificationCount();
    if (unreadNotifications > 0) {
      binding.bottomBar.setNotification(String.valueOf(unreadNotifications), 2);
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stores the bottom-bar index that onCreate reads back when restoring.
    outState.putInt("SS_CURRENT_TAB", binding.bottomBar.getCurrentItem());
  }

  @Override protected void onNewIntent(Intent intent) {
    // handleNotificationExtras reads getIntent(), so the new intent must be set first.
    setIntent(intent);
    Log.i("EEE", intent.toString());
    Bundle extras = intent.getExtras();
    if (extras != null) {
      // Logs every extra together with its runtime class name.
      for (String key : extras.keySet()) {
        Object value = extras.get(key);
        Log.d("EEE", String.format("%s %s (%s)", key, value.toString(), value.getClass().getName()));
      }
    }
    // The order is: cancel the notification, act on the extras, then pass the intent's data to the
    // deep-link session.
    cancelNotification();
    handleNotificationExtras();
    handleBranchLink(intent);
  }

  public void cancelNotification() {
    NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    // Cancels only the notification posted under id 17.
    mNotificationManager.cancel(17);
  }

  /**
   * Start activities depending on the extras of the current intent
   */
  private void handleNotificationExtras() {
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      // A missing request code defaults to -1, which means a raw push. Its "data" extra is JSON
      // parsed with Gson into a PushPayload, and a missing "data" string yields null, which
      // handlePush ignores. Codes 589 and 588 also decrement the unread count. Unlisted codes do
      // nothing.
      int requestCode = extras.getInt("extra_request_code", -1);
      switch (requestCode) {
        case -1:
          com.google.gson.Gson gson = new com.google.gson.Gson();
          PushPayload payload = gson.fromJson(extras.getString("data"), PushPayload.class);
          handlePush(payload);
          break;
        case 590:
          FoodSearchActivity.start((Context) this, System.currentTimeMillis(), 1);
          break;
        case 589:
          AppPreferences.decrementUnreadNotifications();
          CommentsActivity.start(this, extras.getLong("extra_push_post_id"));
          break;
        case 588:
          AppPreferences.decrementUnreadNotifications();
          ProfileActivity.start(this, extras.getLong("extra_push_user_id"));
          break;
      }

      // Clearing the extras stops a later replay of the same intent, such as initHome calling
      // onNewIntent(getIntent()), from opening the same screen again.
      if (getIntent().getExtras() != null) {
        getIntent().replaceExtras(new Bundle());
      }
    }
  }

  private void handlePush(PushPayload payload) {
    if (payload != null) {
      timber.log.Timber.v(payload.toString());
      // Push type 1 opens comments for activity types 0, 1 and 3 and a profile for type 2. Type 0
      // opens comments, type 2 opens the store page for the payload's package, and any other type
      // is ignored.
      switch (payload.getPushType()) {
        case 1:
          switch (payload.getActivityType()) {
            case 0:
            case 1:
            case 3:
              CommentsActivity.start(this, payload.getPostId());
              break;

            case 2:
              ProfileActivity.start(this, payload.getUserId());
              break;
          }
          break;
        case 0:
          CommentsActivity.start(this, payload.getPostId());
          break;
        case 2:
          Uri uri = Uri.parse("market://details?id=" + payload.getPackageName());
          // The store intent adds FLAG_ACTIVITY_NEW_TASK, so the store opens in its own task.
          startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
          break;
      }
    }
  }

  private void handleBranchLink(Intent intent) {
    // Starts a Branch session with the intent's URI; its result is delivered to handleBranchData.
    io.branch.referral.Branch.getInstance(App.getInstance()).initSession(this::handleBranchData, intent.getData(), this);
  }

  void handleBranchData(JSONObject data, io.branch.referral.BranchError branchError) {
    // Errors are ignored, and postId wins over userId. userId is read as a string and parsed: "42"
    // opens profile 42, while "abc" is only logged.
    if (branchError == null) {
      if (data.has("postId")) {
        CommentsActivity.start(this, data.optLong("postId"));
      } else if (data.has("userId")) {
        String userId = data.optString("userId");
        if (!TextUtils.isEmpty(userId)) {
          try {
            ProfileActivity.start(this, Long.parseLong(userId));
          } catch (NumberFormatException e) {
            timber.log.Timber.e("Error obtaining userId. Message: " + e.getLocalizedMessage());
          }
        }
      }
    }
  }

  public void onEventMainThread(SupportMessageEvent event) {
    // The badge shows at least 1, so a reported count of 0 still displays "1".
    int notificationCount = Math.max(1, Support.getNotificationCount().intValue());
    binding.bottomBar.setNotification(String.valueOf(notificationCount), 2);
  }

  private void setupBottomNavigation() {
    // The order of these items fixes the tab indexes used by selectTab, state restore and the
    // badges: 0 timeline, 1 community, 2 coach, 3 me, 4 more.
    binding.bottomBar.addItem(new com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem(getString(R.string.timeline), R.drawable.ic_timeline_white_24dp));
    binding.bottomBar.addItem(new com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem(getString(R.string.community), R.drawable.ic_social_white_24dp));
    binding.bottomBar.addItem(new com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem(getString(R.string.coach), R.drawable.ic_support));
    binding.bottomBar.addItem(new com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem(getString(R.string.me), R.drawable.ic_me_white_24dp));
    binding.bottomBar.addItem(new com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem(getString(R.string.more), R.drawable.ic_more_horiz_white_24dp));

    binding.bottomBar.setBehaviorTranslationEnabled(false);
    binding.bottomBar.setAccentColor(getResources().getColor(R.color.colorPrimary));
    binding.bottomBar.setInactiveColor(getResources().getColor(R.color.grey_400));
    binding.bottomBar.setDefaultBackgroundColor(getResources().getColor(R.color.white));
    binding.bottomBar.setTitleTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.roboto_regular)));
    binding.bottomBar.setUseElevation(true);
    binding.bottomBar.setNotificationBackgroundColorResource(R.color.red_a400);
    binding.bottomBar.setNotificationTextColorResource(R.color.white);
    binding.bottomBar.setOnTabSelectedListener(this::selectTab);
  }

  boolean selectTab(int tabId, boolean fromUser) {
    // Acts only when the second argument is false; otherwise it returns false without switching.
    // It returns true when a tab was shown.
    boolean result = false;
    if (!fromUser) {
      switch (tabId) {
        case 0:
          showTimeline();
          result = true;
          break;
        case 1:
          showCommunity();
          result = true;
          break;
        case 2:
          // Non-premium users are sent to the upgrade screen with request code 591 and the switch
          // is refused. onActivityResult selects tab 2 once that screen returns RESULT_OK.
          if (!User.getCurrentUser().isPremium()) {
            GoProActivity.start(this, 591);
          } else {
            // Opens the support conversation when there are unread messages. showCoach then clears
            // the coach badge.
            if (Support.getNotificationCount().intValue() > 0) {
              Support.showConversation(this);
            }
            showCoach();
            result = true;
          }
          break;
        case 3:
          showMe();
          result = true;
          break;
        case 4:
          showMore();
          result = true;
          break;
      }
    }
    return result;
  }

  private void restoreFragments() {
    // getFragments can return null. Hiding every fragment ensures the restored fragments do not
    // draw on top of each other.
    List<Fragment> fragments = fragmentManager.getFragments();
    if (fragments != null) {
      for (Fragment fragment : fragments) {
        hideFragment(fragment);
      }
    }
  }

  @Override public void onBackPressed() {
    // The current fragment gets the back press first and consumes it by returning true. The cast
    // assumes every fragment in the container is a BaseFragment.
    if (currentFragment == null
        || !((BaseFragment) currentFragment).handleBackPressed()) {
      super.onBackPressed();
    }
  }

  /**
   * Each show method hides the previous fragment, then adds its own fragment on first use or shows
   * the cached one. Both of those paths update currentFragment.
   */
  private void showTimeline() {
    binding.toolbarTitle.setText(R.string.timeline);
    fabAnimator.hideMainFab();
    binding.fabOpenPost.setEnabled(false);
    // Timeline and coach collapse the tab strip and give the toolbar tabElevation. Community opens
    // the strip and sets elevation to 0.
    animateTabBar(false);
    ViewCompat.setElevation(binding.toolbar, tabElevation);
    hideFragment(currentFragment);
    if (timelineFragment == null) {
      timelineFragment = TimelineFragment.newInstance();
      addFragment(timelineFragment, R.id.fragmentContainer, false);
    } else {
      showFragment(timelineFragment);
    }
  }

  private void showCommunity() {
    binding.toolbarTitle.setText(R.string.community);
    binding.fabOpenPost.setEnabled(true);
    fabAnimator.hideSubFab();
    animateTabBar(true);
    ViewCompat.setElevation(binding.toolbar, 0);
    hideFragment(currentFragment);
    if (communityFragment == null) {
      communityFragment = MainFeedFragment.newInstance();
      addFragment(communityFragment, R.id.fragmentContainer, false);
    } else {
      showFragment(communityFragment);
    }
  }

  private void showCoach() {
    // An empty string clears the badge on the coach item.
    binding.bottomBar.setNotification("", 2);
    binding.toolbarTitle.setText(R.string.coach);
    hideFragment(currentFragment);
    fabAnimator.hideAll();
    animateTabBar(false);
    ViewCompat.setElevation(binding.toolbar, tabElevation);
    binding.fabOpenPost.setEnabled(false);
    if (coachFragment == null) {
      coachFragment = DietContainerFragment.newInstance();
      addFragment(coachFragment, R.id.fragmentContainer, false);
    } else {
      showFragment(coachFragment);
    }
  }

  private void showMe() {
    animateTabBar(false);
    binding.toolbarTitle.setText(R.string.me);
    fabAnimator.hideAll();
    hideFragment(currentFragment);
    // Me sets toolbar elevation to 0. More and challenges leave whatever elevation the previous
    // tab set.
    ViewCompat.setElevation(binding.toolbar, 0);
    binding.fabOpenPost.setEnabled(false);
    if (meFragment == null) {
      meFragment = MyProfileFragment.newInstance();
      addFragment(meFragment, R.id.fragmentContainer, false);
    } else {
      showFragment(meFragment);
    }
  }

  private void showMore() {
    binding.toolbarTitle.setText(R.string.more);
    animateTabBar(false);
    fabAnimator.hideAll();
    hideFragment(currentFragment);
    binding.fabOpenPost.setEnabled(false);
    if (moreFragment == null) {
      moreFragment = MoreFragment.newInstance();
      addFragment(moreFragment, R.id.fragmentContainer, false);
    } else {
      showFragment(moreFragment);
    }
  }

  /**
   * Opened from the More tab's challenges row; shown in the tab container like the tabs.
   */
  public void showChallenges() {
    binding.toolbarTitle.setText(R.string.challenges);
    animateTabBar(false);
    fabAnimator.hideAll();
    hideFragment(currentFragment);
    binding.fabOpenPost.setEnabled(false);
    if (challengesFragment == null) {
      // Challenges is not a bottom-bar item, so the saved tab index never restores it.
      challengesFragment = new ChallengesTabsFragment();
      addFragment(challengesFragment, R.id.fragmentContainer, false);
    } else {
      showFragment(challengesFragment);
    }
  }

  /**
   * Cancelling first keeps two animators from writing the height at once. Each direction starts
   * from a fixed value, not the current height: showing runs 0 to maxTabBarHeight, hiding runs
   * maxTabBarHeight to 0.
   */
  private void animateTabBar(boolean show) {
    if (heightAnimator != null) {
      heightAnimator.cancel();
    }

    heightAnimator = ValueAnimator.ofInt(show ? 0 : maxTabBarHeight, show ? maxTabBarHeight : 0);
    heightAnimator.setDuration(fragmentAnimationDuration);

    if (show) {
      // When showing, the strip is made visible before its height starts growing. The end listener
      // is attached only for hiding.
      binding.tabLayout.setVisibility(View.VISIBLE);
    } else {
      heightAnimator.addListener(new MainActivityAnimationEndListener(this));
    }

    heightAnimator.addUpdateListener(this::applyAnimatedHeight);
    heightAnimator.start();
  }

  void applyAnimatedHeight(ValueAnimator animation) {
    // The value is an Integer because the animator was made with ofInt. requestLayout is needed
    // for the new height in the layout params to take effect.
    Integer value = (Integer) animation.getAnimatedValue();
    binding.tabLayout.getLayoutParams().height = value;
    binding.tabLayout.requestLayout();
  }

  @Override public void addFragment(Fragment fragment, int container, boolean addToBackStack) {
    // The tag is the class name, so there is one instance per fragment class, and the lookups in
    // onCreate depend on this. If this exact fragment already holds the tag, nothing happens and
    // currentFragment keeps its value.
    String tag = fragment.getClass().getName();
    if (fragment != fragmentManager.findFragmentByTag(tag)) {
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
      fragmentTransaction.add(container, fragment, tag);
      if (addToBackStack) {
        fragmentTransaction.addToBackStack(null);
      }

      // The commit is skipped while the activity is finishing, but currentFragment is still
      // updated.
      if (!isFinishing()) {
        fragmentTransaction.commit();
      }
      currentFragment = fragment;
    }
  }

  @Override public void showFragment(Fragment fragment) {
    // A null fragment or a finishing activity is ignored.
    if (fragment != null && !isFinishing()) {
      fragmentManager.beginTransaction()
          .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
          .show(fragment)
          .commit();
      currentFragment = fragment;
    }
  }

  @Override public void hideFragment(Fragment fragment) {
    // Hiding does not change currentFragment; the following addFragment or showFragment does.
    if (fragment != null && !isFinishing()) {
      fragmentManager.beginTransaction()
          .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
          .hide(fragment)
          .commit();
    }
  }

  public MainComponent getActivityComponent() {
    return activityComponent;
  }

  /**
   * The presenter's showLoading callback starts the same sync path that onCreate uses for a
   * logged-in user.
   */
  @Override public void showLoading() {
    startSync();
  }

  @Override public void hideLoading() {
    // Clears the stored token, opens login, starts the tutorial on first launch, and finishes this
    // activity.
    AppPreferences.clearToken();
    startActivity(new Intent(this, LoginActivity.class));
    showTutorialIfNeeded();
    finish();
  }

  @Override public void onSyncError() {
    showError(R.string.error_unknown);
    // Logs out, then resets the named DBFlow database and re-initialises FlowManager, so the next
    // login starts with a fresh database.
    User.logout(userService, this);
    FlowManager.getDatabase("Magra").reset(this);
    FlowManager.init(this);

    startActivity(new Intent(this, LoginActivity.class));
    finish();
  }

  @Override public void onSyncSuccess() {
    // Sync success hands off to background syncing and task scheduling.
    startInitialSync();
  }

  private void startSync() {
    // The snackbar appears only while the diary is not synced and tutorial 1 is no longer pending.
    // initHome is posted to the main thread: it touches views, fragments and the intent.
    if (!AppPreferences.isDiarySynced() && !AppPreferences.shouldShowTutorial(1L)) {
      Snackbar.make(binding.getRoot(), R.string.synchronizing, Snackbar.LENGTH_LONG).show();
    }
    App.handler.post(MainActivityDeferredRunnable.create(this));
  }

  final void initHome() {
    // The current user must be non-null here, since trackUserProperties and the diary check both
    // dereference it.
    App.trackScreen("Home");
    trackUserProperties();

    // The add button is the sixth child of the floating menu.
    addButton = (FloatingActionButton) binding.includeFloatingActionMenu.floatingActionsMenu.getChildAt(5);
    binding.includeFloatingActionMenu.floatingActionsMenu.setOnFloatingActionsMenuUpdateListener(
        new MainActivityFabMenuListener(this));
    // Tapping the shadow behind the open menu collapses it.
    binding.shadow.setOnClickListener(this::closeFloatingMenu);

    // Re-saves the first stored NotificationSettings row asynchronously, if there is one.
    NotificationSettings notificationSettings = NotificationSettings.loadFirst();
    if (notificationSettings != null) {
      notificationSettings.saveAsync();
    }

    AppPreferences.resetShoppingBoughtList();
    // With no GCM token, the registration service starts only if Play services is usable. With a
    // token that has not yet been given to Helpshift, it is registered once and a persisted flag
    // skips that on later launches.
    String token = AppPreferences.getGcmToken();
    if (TextUtils.isEmpty(token) && checkPlayServices()) {
      startService(new Intent(this, RegistrationIntentService.class));
    }

    if (!TextUtils.isEmpty(token) && !AppPreferences.hasHelpshiftToken()) {
      com.helpshift.Core.registerDeviceToken(this, token);
      AppPreferences.setHelpshiftHasToken(true);
    }

    // Replays the launch intent now that setup is done, so notification and deep-link extras are
    // handled.
    onNewIntent(getIntent());

    // A user without a diary is sent to plan creation and this activity finishes.
    // startInstallation still runs afterwards, because finish() does not return early.
    if (!User.getCurrentUser().isDiary()) {
      PlanActivity.startCreatePlan(this);
      finish();
    } else {
      syncHelper.syncUser();
    }
    syncHelper.startInstallation();
  }

  /**
   * Opens the floating add menu; feed cards call this from their buttons.
   */
  public void openMainMenu() {
    binding.includeFloatingActionMenu.floatingActionsMenu.expand();
  }

  void closeFloatingMenu(View view) {
    // Hides the label before collapsing the menu.
    fabAnimator.hideLabel();
    binding.includeFloatingActionMenu.floatingActionsMenu.collapse();
  }

  private void trackUserProperties() {
    User user = User.getCurrentUser();
    // Attaches the user's server id, email and full name to crash reports.
    com.crashlytics.android.Crashlytics.setUserIdentifier(String.valueOf(user.getServerId()));
    com.crashlytics.android.Crashlytics.setUserEmail(user.getEmail());
    com.crashlytics.android.Crashlytics.setUserName(user.getFullName());
  }

  private void showTutorialIfNeeded() {
    // The first-launch flag is cleared before the tutorial starts, so the tutorial runs only once.
    if (AppPreferences.isFirstLaunch()) {
      AppPreferences.setFirstLaunch(false);
      TutorialActivity.start(this);
    }
  }

  public TimelineFragment getTimelineFragment() {
    return timelineFragment;
  }

  @Override public void onStart() {
    super.onStart();
    // Registers with priority 1 between onStart and onStop, so the onEventMainThread handlers
    // receive events only while the activity is visible.
    de.greenrobot.event.EventBus.getDefault().register(this, 1);
  }

  @Override public void onStop() {
    super.onStop();
    de.greenrobot.event.EventBus.getDefault().unregister(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Disposes billing through the presenter and closes the engagement SDK session.
    syncHelper.disposeBilling();
    com.engagement.sdk.EngagementSdk.getInstance((Context) this).closeSession(this);
  }

  @Override protected void onResume() {
    super.onResume();
    com.engagement.sdk.EngagementSdk.getInstance((Context) this).openSession(this);
    NetworkUtils.checkConnection(this);
    User user = User.getCurrentUser();
    // The floating add menu is hidden when there is no user or the user has no diary.
    if (user == null || !user.isDiary()) {
      if (binding != null) {
        binding.includeFloatingActionMenu.floatingActionsMenu.setVisibility(View.GONE);
      }
    } else {
      // Counts stored food entries whose type property equals 2.
      long foodEntryCount = new com.raizlabs.android.dbflow.sql.language.Select()
          .from(FoodEntry.class)
          .where(TrackProperties.typeProperty.eq(2))
          .query().getCount();
      // The hint is scheduled only when tutorial 1 is still pending, no such entries exist, and no
      // showcase has been built yet.
      if (AppPreferences.shouldShowTutorial(1L)
          && foodEntryCount == 0
          && showcaseView == null) {
        if (binding != null) {
          binding.includeFloatingActionMenu.floatingActionsMenu.setVisibility(View.VISIBLE);
        }
        // Once the add button exists, the tutorial is marked as shown before the hint appears, so a
        // later resume will not trigger it again.
        if (addButton != null) {
          AppPreferences.markTutorialShown(1L);
          // The hint is triggered from a pre-draw listener on the add button.
          addButton.getViewTreeObserver().addOnPreDrawListener(new MainActivityDelayedPreDrawListener(this));
        }
      }
    }
  }

  @Override public void onTrimMemory(int level) {
    super.onTrimMemory(level);
    // Passes the trim-memory level on to Glide so it can release cached images.
    com.bumptech.glide.Glide.with(this).onTrimMemory(level);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // The presenter and the callback manager receive every result before the request-code switch
    // below.
    if (callbackManager == null) {
      callbackManager = com.facebook.CallbackManager.Factory.create();
    }

    syncHelper.handleActivityResult(requestCode, resultCode, data);
    callbackManager.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      // Code 591 comes from the coach upgrade screen. On RESULT_OK it selects tab 2.
      case 591:
        if (resultCode == RESULT_OK) {
          binding.bottomBar.setCurrentItem(2);
        }
        break;
      // Code 1145 opens the share dialog on RESULT_OK.
      case 1145:
        if (resultCode == RESULT_OK) {
          ShareDialogFragment.create().show(getSupportFragmentManager(), null);
        }
        break;
    }
  }

  private void startInitialSync() {
    // The initial sync service starts if any of the diary, weight or my-food data is unsynced. The
    // two scheduled tasks are submitted on every call.
    if (!AppPreferences.isDiarySynced()
        || !AppPreferences.isWeightDataSynced()
        || !AppPreferences.isMyFoodDataSynced()) {
      timber.log.Timber.i("Start initial sync");
      startService(new Intent(this, InitialSyncService.class));
    }

    //NOTE: Schedule desynced item sync.
    final com.google.android.gms.gcm.GcmNetworkManager gcmNetworkManager = com.google.android.gms.gcm.GcmNetworkManager.getInstance(this);
    gcmNetworkManager.schedule(DesyncedItemSync.createSyncTask());
    gcmNetworkManager.schedule(DataSync.createStepSyncTask());
  }

  private boolean checkPlayServices() {
    final com.google.android.gms.common.GoogleApiAvailability apiAvailability = com.google.android.gms.common.GoogleApiAvailability.getInstance();
    int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
    // Any result other than 0, ConnectionResult.SUCCESS, returns false, so initHome skips token
    // registration. Only a user-resolvable error shows a dialog, posted to the UI thread; any
    // other error is only logged.
    if (resultCode != 0) {
      if (apiAvailability.isUserResolvableError(resultCode)) {
        runOnUiThread(() -> showPlayServicesError(apiAvailability, resultCode));
      } else {
        Log.e("GooglePlayServices", "This device is not supported.");
      }
      return false;
    }
    return true;
  }

  void showPlayServicesError(com.google.android.gms.common.GoogleApiAvailability apiAvailability,
      int resultCode) {
    // Shows the Play services error dialog with request code 0.
    apiAvailability.getErrorDialog(this, resultCode, 0).show();
  }

  public void onEventMainThread(PostEvent event) {
    // A successful insert shows a message. A failed create shows an indefinite snackbar whose
    // retry action opens the composer.
    if (event.type == PostOperation.INSERT_POST) {
      showLongMessage(R.string.social_post_added);
    }

    if (event.type == PostOperation.ERROR_CREATE_POST) {
      Snackbar.make(binding.getRoot(), R.string.error_creating_story, Snackbar.LENGTH_INDEFINITE)
          .setAction(R.string.retry, this::openComposer)
          .show();
    }
  }

  void openComposer(View view) {
    PostActivity.start(this);
  }

  final void showAddFoodHint() {
    if (!isFinishing()) {
      // Applies the medium typeface across the whole text and draws the icon over a placeholder
      // made of the drawable's toString. For example, a 30-character message plus a 21-character
      // placeholder, newline included, gives length 51, so the image span runs from 30 to 50,
      // leaving the newline out.
      Typeface typeface = Typeface.createFromAsset(getAssets(), getString(R.string.roboto_medium));
      CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", typeface);
      SpannableStringBuilder stringBuilder = new SpannableStringBuilder(
          getString(R.string.tutorial_add_button_message));
      Drawable myFood = getResources().getDrawable(R.drawable.ic_my_food_white_24dp);
      int iconSize = NetworkUtils.dpToPx(24);
      myFood.setBounds(0, 0, iconSize, iconSize);
      // Placeholder text that the image span draws over.
      String iconString = myFood.toString() + "\n";
      stringBuilder.append(iconString);
      ImageSpan imageSpan = new ImageSpan(myFood);

      stringBuilder.setSpan(typefaceSpan, 0, stringBuilder.length(), 0);
      stringBuilder.setSpan(imageSpan,
          stringBuilder.length() - iconString.length(),
          stringBuilder.length() - "\n".length(),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE
      );

      // The showcase targets addButton and closes on a touch outside it. Its button is hidden and
      // the text is forced to position 1.
      showcaseView = new com.github.amlcurran.showcaseview.ShowcaseView.Builder(this)
          .setTarget(new com.github.amlcurran.showcaseview.targets.ViewTarget(addButton))
          .withMaterialShowcase()
          .setContentText(stringBuilder)
          .hideOnTouchOutside()
          .setStyle(R.style.MagraShowcaseTheme)
          .build();
      showcaseView.forceTextPosition(1);
      showcaseView.hideButton();
      showcaseView.show();
    }
  }

  /**
   * Each menu handler collapses the menu at once and hides the label. Users with a diary get the
   * requested screen; users without one are sent to plan creation.
   */
  public void openWater(View view) {
    User user = User.getCurrentUser();
    binding.includeFloatingActionMenu.floatingActionsMenu.collapseImmediately();
    fabAnimator.hideLabel();
    if (user.isDiary()) {
      WaterActivity.start(view.getContext(), System.currentTimeMillis());
    } else {
      PlanActivity.startCreatePlan(view.getContext());
    }
  }

  public void openWeight(View view) {
    User user = User.getCurrentUser();
    binding.includeFloatingActionMenu.floatingActionsMenu.collapseImmediately();
    fabAnimator.hideLabel();
    if (user.isDiary()) {
      UpdateWeightActivity.start(ViewUtils.getActivity(view));
    } else {
      PlanActivity.startCreatePlan(view.getContext());
    }
  }

  public void startWorkout(View view) {
    User user = User.getCurrentUser();
    binding.includeFloatingActionMenu.floatingActionsMenu.collapseImmediately();
    fabAnimator.hideLabel();
    if (user.isDiary()) {
      ExerciseRecordActivity.launch(view.getContext(), false);
    } else {
      PlanActivity.startCreatePlan(view.getContext());
    }
  }

  public void logExercise(View view) {
    User user = User.getCurrentUser();
    binding.includeFloatingActionMenu.floatingActionsMenu.collapseImmediately();
    fabAnimator.hideLabel();
    if (user.isDiary()) {
      ExerciseLogActivity.launch(view.getContext());
    } else {
      PlanActivity.startCreatePlan(view.getContext());
    }
  }

  public void openFood(View view) {
    User user = User.getCurrentUser();
    binding.includeFloatingActionMenu.floatingActionsMenu.collapseImmediately();
    fabAnimator.hideLabel();
    if (user.isDiary()) {
      FoodSearchActivity.start(this, System.currentTimeMillis(), 1);
    } else {
      // Without a diary, the food entry sends the user to change their plan rather than create
      // one.
      PlanActivity.startChangePlan(view.getContext());
    }
  }

  public void openPost(View view) {
    User user = User.getCurrentUser();
    binding.includeFloatingActionMenu.floatingActionsMenu.collapseImmediately();
    fabAnimator.hideLabel();
    // A user with an empty full name must create a profile before posting.
    if (TextUtils.isEmpty(user.getFullName())) {
      CreateProfileActivity.start(view.getContext());
    } else {
      PostActivity.start(view.getContext());
    }
  }
}
