/*
 * One test runs UpdateWeightActivity several times through enter on an account holding initial 85,
 * current 80 and goal 70. It checks three cases in turn: a value that is refused, a value that
 * becomes the new best, and a value that is kept but is not the best. weights() reads the local
 * DiaryEntry rows through a DBFlow select, and profileWeight polls the server's user params. A
 * final ProgressActivity reads back the change.
 */
package com.drarerel.drarerel.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.DiaryEntry;
import com.drarerel.drarerel.models.UserParameters;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Entering a weight: kept, sent to /api/diary/weight and the profile, the best kept; then progress. */
@RunWith(RobolectricTestRunner.class)
public class UpdateWeightTest {

  @Test
  public void newWeightIsSavedSentAndABetterOneBecomesTheBest() throws Exception {
    TestServer.start();
    String token = TestServer.register("kg" + System.nanoTime() + "@example.com", "secret1");
    TestServer.session(token, "en");
    UserParameters params = UserParameters.loadFirst();
    params.setWeightCurrent(80f);
    params.setWeightInitial(85f);
    params.setWeightGoal(70f); // losing weight: lower is better
    params.update();

    // A refused value leaves the screen open and saves no entry.
    UpdateWeightActivity screen = enter("350"); // outside 10..300 kg
    assertFalse(screen.isFinishing());
    assertEquals(0, weights().size());

    screen = enter("78.5");
    assertTrue(screen.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    // 78.5 is below 80 and toward the goal of 70, so it becomes the best, and the screen ends with
    // RESULT_OK.
    assertEquals(78.5f, AppPreferences.getBestGoalWeight(), 0f);
    assertEquals(78.5f, UserParameters.loadFirst().getWeightCurrent(), 0f);
    assertEquals(78.5f, weights().get(0).getCount(), 0f);
    // Waits until the stored row's id is no longer -1, and only then expects exactly one weight
    // entry on the server.
    TestServer.await(() -> weights().get(0).getId() != -1L);
    JsonArray sent = new JsonParser().parse(TestServer.get("/api/diary/weight", token)).getAsJsonArray();
    assertEquals(1, sent.size());
    // profileWeight gives -1 on any failure, so await keeps polling instead of failing on a
    // response that is not ready yet.
    TestServer.await(() -> profileWeight(token) == 78.5f);

    screen = enter("79"); // not better than the best
    // RESULT_CANCELED marks a weight that is not a new best, yet it is still saved: there are now
    // two rows.
    assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    assertEquals(78.5f, AppPreferences.getBestGoalWeight(), 0f);
    assertEquals(2, weights().size());

    ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class).setup().get();
    TestServer.await(() -> progress.binding.tvWeight.getText().toString().startsWith("79"));
    // The change runs from the initial 85 kg to the latest entry: 85 − 79 = 6.0. It does not use
    // the best value of 78.5.
    assertEquals("6.0 kg", progress.binding.weightChange.getText().toString()); // from 85 kg
  }

  /**
   * Builds a fresh screen each time, types the value and taps the button. The looper is not idled,
   * so callers check the result right after the click.
   */
  private static UpdateWeightActivity enter(String weight) {
    UpdateWeightActivity screen = Robolectric.buildActivity(UpdateWeightActivity.class).setup().get();
    screen.binding.etNewWeight.setText(weight);
    screen.binding.fabUpdateWeight.performClick();
    return screen;
  }

  private static java.util.List<DiaryEntry> weights() {
    return new com.raizlabs.android.dbflow.sql.language.Select().from(DiaryEntry.class).where().queryList();
  }

  private static float profileWeight(String token) {
    try {
      // A non-object body or a missing weightCurrent throws, and the catch below turns either into
      // -1.
      return new JsonParser().parse(TestServer.get("/api/user/params", token)).getAsJsonObject()
          .get("weightCurrent").getAsFloat();
    } catch (Exception e) {
      return -1;
    }
  }
}
