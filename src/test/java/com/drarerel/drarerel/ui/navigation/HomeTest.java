/*
 * Covers restoring a session from a saved token and using home's tabs and floating menu. It also
 * covers the two ways back to login: a token the server rejects, and a sync error. The `next`
 * helper pops started activities so each step can be checked for what it launched. The second test
 * schedules a meal reminder before the sync error, so that the error path can be seen to clear
 * reminder alarms and end the session on the server.
 */
package com.drarerel.drarerel.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.Installation;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.services.NotificationsService;
import com.drarerel.drarerel.ui.GoProActivity;
import com.drarerel.drarerel.ui.MoreFragment;
import com.drarerel.drarerel.ui.MyProfileFragment;
import com.drarerel.drarerel.ui.diary.FoodSearchActivity;
import com.drarerel.drarerel.ui.diary.WaterActivity;
import com.drarerel.drarerel.ui.exercise.ExerciseLogActivity;
import com.drarerel.drarerel.ui.exercise.ExerciseRecordActivity;
import com.drarerel.drarerel.ui.feed.TimelineFragment;
import com.drarerel.drarerel.ui.login.LoginActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** Session restore and home: tabs and the floating menu (entries named apart); a bad session goes back to login. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

  /**
   * Returns the class name of the started activity taken from Robolectric's list, or null once the
   * list is empty. It removes what it returns.
   */
  static String next(MainActivity main) {
    Intent i = shadowOf(main).getNextStartedActivity();
    return i == null ? null : i.getComponent().getClassName();
  }

  @Test
  public void savedTokenRestoresTheUserAndHomeOpensTabsAndMenuEntries() throws Exception {
    String token = TestServer.register("core.hana@example.com", "pw1234");
    TestServer.put("/api/user", token, "{\"diary\":true}");
    // Storing the token before building home is what makes it restore the session without a login.
    AppPreferences.setToken(token);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestServer.await(() -> User.isLoggedIn() && main.getTimelineFragment() != null);
    assertEquals("core.hana@example.com", User.getCurrentUser().getEmail());
    assertTrue(!main.isFinishing());

    AHBottomNavigation bar = (AHBottomNavigation) main.findViewById(R.id.bottomBar);
    assertEquals(5, bar.getItemsCount());
    bar.setCurrentItem(3);
    TestServer.await(() -> main.getSupportFragmentManager().findFragmentByTag(MyProfileFragment.class.getName()) != null);
    bar.setCurrentItem(4);
    TestServer.await(() -> main.getSupportFragmentManager().findFragmentByTag(MoreFragment.class.getName()) != null);
    // Switching tabs hides the timeline fragment rather than removing it.
    assertTrue(main.getSupportFragmentManager().findFragmentByTag(TimelineFragment.class.getName()).isHidden());
    // The list is emptied so the next started activity can only come from the tab click below.
    while (next(main) != null) { }
    bar.setCurrentItem(2);
    Intent pro = shadowOf(main).getNextStartedActivityForResult().intent;
    assertEquals(GoProActivity.class.getName(), pro.getComponent().getClassName());
    // Tab 2 opens `GoProActivity` for a result instead of switching, so the selection stays on tab
    // 4.
    assertEquals(4, bar.getCurrentItem());

    assertNotNull(main.binding.fabOpenPost.getDrawable());
    ViewGroup menu = main.binding.includeFloatingActionMenu.floatingActionsMenu;
    java.util.Set<String> labels = new java.util.HashSet<>();
    for (int i = 0; i < 5; i++) {
      String label = ((android.widget.TextView) menu.getChildAt(i).getTag(R.id.fab_label)).getText().toString();
      // `Set.add` returns false for a repeated label. A "%" would show an unfilled format
      // placeholder.
      assertTrue(label, labels.add(label) && !label.contains("%")); // each entry is named, once
      menu.getChildAt(i).performClick();
    }
    String[] opened = new String[5];
    // Each `next` call takes the most recent start, so filling the array from its end restores
    // click order: `opened[i]` is what menu child i started.
    for (int i = 4; i >= 0; i--) {
      opened[i] = next(main);
    }
    assertEquals(Arrays.asList(WaterActivity.class.getName(), UpdateWeightActivity.class.getName(),
        ExerciseRecordActivity.class.getName(), ExerciseLogActivity.class.getName(),
        FoodSearchActivity.class.getName()), Arrays.asList(opened));
  }

  @Test
  public void rejectedTokenAndSyncErrorBothLogOutToLogin() throws Exception {
    // First launch is marked as done before the stale session is restored.
    AppPreferences.setFirstLaunch(false);
    AppPreferences.setToken("stale-token");
    MainActivity stale = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The server refuses the stale token, so home finishes, opens login and clears the stored
    // token.
    TestServer.await(stale::isFinishing);
    assertEquals(LoginActivity.class.getName(), next(stale));
    assertNull(AppPreferences.getToken());

    String token = TestServer.register("core.lars@example.com", "pw1234");
    TestServer.put("/api/user", token, "{\"diary\":true}");
    TestServer.session(token);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The installation record is awaited before the reminder is scheduled and the error is raised.
    TestServer.await(() -> Installation.load() != null);
    NotificationsService.scheduleMealReminder(true, 2, System.currentTimeMillis());
    main.onSyncError();
    for (ScheduledAlarm a : shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
      // An alarm without "notification_id" yields the default -1. Every alarm left after the sync
      // error must lack one, meaning the meal reminder scheduled above is gone.
      assertEquals(-1, shadowOf(a.operation).getSavedIntent().getIntExtra("notification_id", -1)); // meal reminders off
    }
    assertTrue(main.isFinishing());
    assertEquals(LoginActivity.class.getName(), next(main));
    assertNull(User.getCurrentUser());
    // The logout also ends the session on the server, which is seen when the old token's request
    // fails with `IOException`.
    TestServer.await(() -> {
      try {
        TestServer.get("/api/user/me", token);
        return false;
      } catch (java.io.IOException e) {
        return true;
      }
    });
  }
}
