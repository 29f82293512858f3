/*
 * Tests the leaderboard screen against the test server. The first test gives two other accounts
 * different step counts and checks that the rendered list ranks the larger count first. The second
 * test stores a reached step goal with the banner date set to yesterday. The goal dialog must then
 * show on the first open and not on a second open the same day.
 */
package com.drarerel.drarerel.ui.navigation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.steps.StepData;
import com.drarerel.drarerel.ui.GoalReachedDialog;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

  /** The leaderboard lists the top steppers from the server, most steps first. */
  @Test
  public void leaderboardShowsTopSteppersInOrder() throws Exception {
    // Each `put` is sent with the token of the account just registered, so the steps belong to
    // that account.
    TestServer.put("/api/steps", TestServer.register("fit-slow@example.com", "secret1"), "{\"stepsCount\":3000}");
    TestServer.put("/api/steps", TestServer.register("fit-fast@example.com", "secret1"), "{\"stepsCount\":9000}");
    TestServer.login("fit-viewer@example.com");
    LeaderboardActivity board = Robolectric.buildActivity(LeaderboardActivity.class).setup().get();
    RecyclerView list = (RecyclerView) board.findViewById(R.id.listStepper);
    // The rows arrive from the server asynchronously, so the test polls until at least three are
    // present.
    TestServer.await(() -> list.getAdapter().getItemCount() >= 3);
    list.measure(0, 0);
    // A RecyclerView binds only rows it has laid out. The 4000-pixel height leaves room for every
    // row to be included in the screen text.
    list.layout(0, 0, 1080, 4000);
    String shown = TestServer.screenText(list);
    // The text starts with a bracket, so a position above 0 means "9000" was found. "3000" must
    // come after it.
    assertTrue(shown, shown.indexOf("9000") > 0 && shown.indexOf("3000") > shown.indexOf("9000"));
    assertTrue(shown, shown.contains("[1]") && shown.contains("[2]"));
  }

  /** Reaching the steps goal shows the goal dialog once a day: again on a new day, not twice a day. */
  @Test
  public void goalReachedDialogShowsOncePerDay() throws Exception {
    TestServer.login("fit-achiever@example.com");
    StepData steps = new StepData();
    steps.setStepsCount(12000);
    steps.setStepsGoal(10000);
    steps.insert();
    // Setting the last shown date to yesterday makes today count as a new day for the dialog.
    AppPreferences.setStepsGoalReachBannerShownDate(DateTime.now().minusDays(1));
    LeaderboardActivity board = Robolectric.buildActivity(LeaderboardActivity.class).setup().get();
    TestServer.await(() -> goalDialog(board));
    LeaderboardActivity again = Robolectric.buildActivity(LeaderboardActivity.class).setup().get();
    SwipeRefreshLayout refresh = (SwipeRefreshLayout) again.findViewById(R.id.swipeRefreshLayout);
    // The second screen's refresh is awaited so that its check has run before asserting that no
    // dialog appeared.
    TestServer.await(() -> !refresh.isRefreshing());
    assertFalse(goalDialog(again));
  }

  /**
   * Returns true when any fragment on the screen is a `GoalReachedDialog`. A null fragment list is
   * treated as empty.
   */
  private static boolean goalDialog(LeaderboardActivity screen) {
    java.util.List<android.support.v4.app.Fragment> shown = screen.getSupportFragmentManager().getFragments();
    for (int i = 0; shown != null && i < shown.size(); i++) {
      if (shown.get(i) instanceof GoalReachedDialog) {
        return true;
      }
    }
    return false;
  }
}
