/*
 * Exercises step data sync and the goals settings screen against the test server, using the real
 * `ApiModule` to build the REST services. A first sync must create a local `StepData` row, which
 * the goals fragment then shows and edits. Saving sends the steps goal to the steps endpoint and
 * the water goal to user params, and also writes both locally. A second sync after a local
 * step-count change checks that the row goes back to the server.
 */
package com.drarerel.drarerel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.di2.ApiModule;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.DataSync;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.models.steps.StepData;
import com.drarerel.drarerel.ui.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MyGoalsFragmentTest {

  /** Step sync fetches the row, later sends it; new steps and water goals are saved locally and on the server. */
  @Test
  public void stepSyncThenGoalsSavedLocallyAndOnServer() throws Exception {
    TestServer.login("fit-goals@example.com");
    User user = User.getCurrentUser();
    user.setStepDataEnabled(true);
    user.save();
    ApiModule api = new ApiModule();
    // `syncStepData` must report true, and afterwards a `StepData` row must exist locally.
    assertTrue(DataSync.syncStepData(api.provideStepDataService(api.provideRestAdapter())));
    assertNotNull(StepData.queryFirst());

    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    MyGoalsFragment goals = new MyGoalsFragment();
    // The fragment is placed in the settings activity's container and awaited until resumed before
    // its fields are read.
    settings.replaceFragment(goals, R.id.fragmentContainer, true);
    TestServer.await(() -> goals.isResumed());
    EditText water = (EditText) settings.findViewById(R.id.etWaterGoal);
    // 10000 is the steps goal shown before any edit.
    assertEquals("10000", ((EditText) settings.findViewById(R.id.etStepsGoal)).getText().toString());
    ((EditText) settings.findViewById(R.id.etStepsGoal)).setText("12000");
    water.setText("2500");
    // Calling `onOptionsItemSelected` with `action_done` triggers the save directly, without
    // inflating a real menu.
    goals.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
    String token = AppPreferences.getToken();
    // Both endpoints must show the edits, 12000 steps and 2500 water, before the local rows are
    // checked.
    TestServer.await(() -> get("/api/steps", token).contains("\"stepsGoal\":12000")
        && get("/api/user/params", token).contains("\"waterGoal\":2500"));
    assertEquals(12000, StepData.queryFirst().getStepsGoal());
    assertEquals(2500, UserParameters.loadFirst().getWaterGoal());

    StepData walked = StepData.queryFirst();
    walked.setStepsCount(7000);
    // `update()` stores the local change, and the next sync then sends 7000 steps to the server.
    walked.update();
    assertTrue(DataSync.syncStepData(api.provideStepDataService(api.provideRestAdapter())));
    assertTrue(get("/api/steps", token).contains("\"stepsCount\":7000"));
  }

  /**
   * Reads a path with the given token and turns any exception into an `AssertionError`, so it can
   * be called inside `await` lambdas.
   */
  static String get(String path, String token) {
    try {
      return TestServer.get(path, token);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }
}
