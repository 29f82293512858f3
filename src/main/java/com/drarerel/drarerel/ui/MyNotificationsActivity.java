/*
 * Shows the user's notifications in a pull-to-refresh list, opened from an icon whose coordinates
 * arrive as intent extras. On Lollipop and later, a pre-draw listener reveals the screen from that
 * point. On back, a circular reveal shrinks toward the icon while the list, toolbar, background
 * and scrim fade out. Older devices simply finish with no transition. Notifications are fetched on
 * create and on each refresh through ActivityService, with results passed to
 * NotificationsCallback, and every resume resets the stored unread count.
 */
package com.drarerel.drarerel.ui;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.NotificationAdapter;
import com.drarerel.drarerel.api.service.ActivityService;
import com.drarerel.drarerel.databinding.NotificationsBinding;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.exercise.ViewUtils;

import javax.inject.Inject;

/**
 * Shows the user's notifications.
 */
public class MyNotificationsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
  @Inject ActivityService activityService;
  NotificationsBinding binding;
  NotificationAdapter adapter;

  /**
   * Centre of the circular reveal and hide, as passed to start. It is read from the extras in
   * onCreate.
   */
  int iconX;
  int iconY;

  /**
   * Both extras must be set, because onCreate reads them from getExtras() with no null check.
   */
  public static void start(Context context, int iconX, int iconY) {
    final Intent starter = new Intent(context, MyNotificationsActivity.class);
    starter.putExtra("extra_icon_x", iconX);
    starter.putExtra("extra_icon_y", iconY);
    context.startActivity(starter);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    App.getInstance().getComponent().inject(this);
    binding = DataBindingUtil.setContentView(MyNotificationsActivity.this, R.layout.activity_notifications);
    // The list is set up, and the first load started, before the icon coordinates are read.
    setupList();
    iconX = getIntent().getExtras().getInt("extra_icon_x");
    iconY = getIntent().getExtras().getInt("extra_icon_y");

    applyFullscreenLayout(binding.toolbar);
    setupBackArrowToolbar(binding.toolbar);
    binding.toolbarTitle.setText(R.string.title_notifications_drawer);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      if (getResources().getConfiguration().orientation
          == Configuration.ORIENTATION_PORTRAIT) {
        // draw behind a translucent navigation bar
        final Window window = getWindow();
        // In portrait only, the list gets bottom padding equal to the navigation bar height so its
        // last item clears the translucent bar. From KitKat up, the toolbar always gets top
        // padding equal to the status bar height.
        window.getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
        // apply bottom insets to RecyclerView for mobile portrait mode
        ViewUtils.setPaddingBottom(binding.list, NetworkUtils.getNavigationBarHeight());
      }
      final int statusBarHeight = NetworkUtils.getStatusBarHeight();
      ViewUtils.setPaddingTop(binding.toolbar, statusBarHeight);
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      startRevealOnDraw();
    } else {
      // don't bother with the reveal animation on lower devices
      binding.scrim.setBackgroundColor(getResources().getColor(R.color.grey_200));
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Every resume marks all notifications as read locally, before any fetch has completed.
    AppPreferences.setUnreadNotificationsCount(0);
  }

  private void setupList() {
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    binding.list.setLayoutManager(layoutManager);
    binding.list.setHasFixedSize(true);
    binding.list.setAdapter(adapter = new NotificationAdapter());
    binding.swipeRefreshLayout.setOnRefreshListener(this);
    binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.orange_900));
    // Starts the first load directly, without a swipe gesture.
    onRefresh();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void startRevealOnDraw() {
    final PreDrawRevealListener preDrawRevealListener = new PreDrawRevealListener(this);
    // The listener is handed this activity and runs just before the scrim's first draw.
    binding.scrim.getViewTreeObserver().addOnPreDrawListener(preDrawRevealListener);
  }

  @Override
  public void onBackPressed() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      animateOut();
    } else {
      overridePendingTransition(0, 0);
      finish();
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void animateOut() {
    binding.swipeRefreshLayout.setRefreshing(false);
    binding.emptyText.setVisibility(View.GONE);
    final int height = NetworkUtils.getScreenHeight(this);
    final int width = NetworkUtils.getScreenWidth(this);
    // circular hide towards the icon
    final Animator reveal =
        ViewAnimationUtils.createCircularReveal(binding.scrim, iconX, iconY,
            (float) Math.hypot(width, height), 0);
    reveal.setDuration(350);
    reveal.setInterpolator(
        AnimationUtils.loadInterpolator(this, android.R.interpolator.fast_out_slow_in));
    // The end of the reveal is handled by FinishOnAnimationEndListener. The fades below share its
    // 350 ms duration.
    reveal.addListener(new FinishOnAnimationEndListener(this));
    reveal.start();
    // fade the list, the toolbar, the background and the scrim out
    binding.list.animate().alpha(0f).setDuration(350).setListener(null).start();
    binding.toolbar.animate().alpha(0f).setDuration(350)
        .setListener(new HideHeaderOnAnimationEnd(this))
        .start();
    binding.rootBackground.animate().alpha(0f).setDuration(350)
        .setListener(new HideEmptyStateOnAnimationEnd(this))
        .start();
    binding.scrim.animate().alpha(0f).setDuration(350)
        .setInterpolator(
            AnimationUtils.loadInterpolator(this, android.R.interpolator.fast_out_linear_in))
        .setListener(new HideListOnAnimationEnd(this))
        .start();
  }

  @Override public void onRefresh() {
    loadNotifications();
  }

  void loadNotifications() {
    if (!NetworkUtils.isNetworkAvailable()) {
      showError(R.string.error_no_internet_connection_available);
    } else {
      // Refreshing is turned on through post so it applies after layout, since onCreate reaches
      // here before the views are laid out.
      binding.swipeRefreshLayout.post(() -> showRefreshing());
      // Fetches the first 30 notifications from offset 0; no later pages are requested here.
      activityService.getMyNotifications(0, 30, new NotificationsCallback(this));
    }
  }

  final void showRefreshing() {
    binding.swipeRefreshLayout.setRefreshing(true);
  }

  final void showEmpty() {
    binding.emptyText.setVisibility(View.VISIBLE);
    binding.list.setVisibility(View.GONE);
  }

  final void showList() {
    binding.emptyText.setVisibility(View.GONE);
    binding.list.setVisibility(View.VISIBLE);
  }
}
