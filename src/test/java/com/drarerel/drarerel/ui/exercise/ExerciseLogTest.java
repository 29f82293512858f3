/*
 * Exercises the manual exercise-log screen against the test server. It checks calories derived
 * from the picked exercise, the duration and the stored weight, the input checks, and the editing,
 * deleting and recreating of a screen for an existing track. openLog stores a weight of 80 kg
 * before building the screen and then picks an exercise in its spinner. boxingTrack stores a track
 * on the server through the same remote call the app uses and waits for its server id. Results are
 * always read back from the server's track list through track, and the calorie field is found by
 * its hint with byHint.
 */
package com.drarerel.drarerel.ui.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;
import com.drarerel.drarerel.di2.ApiModule;
import com.drarerel.drarerel.exercise.DiaryTrackRemote;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.TimelineItemFactory;
import com.drarerel.drarerel.wear.WearSender;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.adapter.ExerciseAdapter;
import com.drarerel.drarerel.databinding.ActivityExerciseLogBinding;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.UserParameters;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ExerciseLogTest {

  /** Logs in a user of 80 kg and opens the log screen with the given exercise picked. */
  private static ExerciseLogActivity openLog(String email, String exerciseKey) throws Exception {
    // The weight is saved before the screen is built, because every calorie figure the tests
    // expect assumes 80 kg.
    TestServer.login(email);
    UserParameters params = UserParameters.loadFirst();
    params.setWeightCurrent(80);
    params.save();
    ExerciseLogActivity log = Robolectric.buildActivity(ExerciseLogActivity.class).setup().get();
    ExerciseAdapter adapter = (ExerciseAdapter) binding(log).exerciseSpinner.getAdapter();
    // Every entry whose key matches is selected, so the spinner ends on the last match.
    for (int i = 0; i < adapter.getCount(); i++) {
      if (exerciseKey.equals(adapter.getExercises().get(i).getKey())) {
        binding(log).exerciseSpinner.setSelection(i);
      }
    }
    TestServer.await(() -> true);
    return log;
  }

  /** Logs the user in and stores a 30-minute boxing track, logged three hours ago, on the server. */
  private static FoodEntry boxingTrack(String email) throws Exception {
    TestServer.login(email);
    ApiModule api = new ApiModule();
    // Starting three hours ago, the 30-minute session ends in the past.
    FoodEntry entry = TimelineItemFactory.createSportEntry("Boxing", 30, 300,
        System.currentTimeMillis() - 3 * 3600000L, "boxing", null, false, "{}");
    DiaryTrackRemote.createTrackAsync(api.provideDiaryService(api.provideRestAdapter()), new WearSender(), entry);
    // The local row gets a positive id once the server has stored it, so later screens see a
    // synced track.
    TestServer.await(() -> FoodEntry.findById(entry.getLocalId()).getId() > 0);
    return entry;
  }

  private static ActivityExerciseLogBinding binding(ExerciseLogActivity log) {
    // The layout root is the first child of the content frame, and findBinding returns the binding
    // attached to that view.
    return DataBindingUtil.findBinding(((ViewGroup) log.findViewById(android.R.id.content)).getChildAt(0));
  }

  /** Aerobics (MET 7), 30 min at 80 kg: 7*3.5*80/200 = 9.8 kcal/min, 294 kcal; saved and sent. */
  @Test
  public void logExerciseByHandComputesCaloriesFromMetAndSavesTrack() throws Exception {
    ExerciseLogActivity log = openLog("fit-log@example.com", "aerobics");
    ActivityExerciseLogBinding b = binding(log);
    b.minutesInput.setText("30");
    TestServer.await(() -> true);
    // The calorie field is found by the hint of its TextInputLayout.
    EditText calories = byHint(log.getWindow().getDecorView(), log.getString(R.string.food_calories));
    assertEquals("294", calories.getText().toString());

    // Calls the Done handler directly, as a tap on the menu would.
    log.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
    String token = AppPreferences.getToken();
    TestServer.await(() -> track(token).contains("aerobics"));
    TestServer.await(log::isFinishing); // a connected Fit client finishes the screen from its own thread
    // The server copy keeps the figure computed on the screen.
    assertTrue(track(token), track(token).contains("\"calories\":294"));
  }

  /** Running is priced by the chosen speed: 9 km/h (MET 12.8) at 80 kg gives 17.92 kcal/min, 538 for 30 min. */
  @Test
  public void complexExerciseUsesTheChosenSpeedsMet() throws Exception {
    ExerciseLogActivity log = openLog("fit-runner@example.com", "running");
    ActivityExerciseLogBinding b = binding(log);
    // For running, the speed picker's container is visible.
    assertEquals(android.view.View.VISIBLE, ((View) b.spinnerSpeed.getParent()).getVisibility());
    for (int i = 0; i < b.spinnerSpeed.getCount(); i++) {
      // Selects the speed whose label starts with 9, the 9 km/h entry named in the method comment.
      if (String.valueOf(b.spinnerSpeed.getItemAtPosition(i)).startsWith("9")) {
        b.spinnerSpeed.setSelection(i);
      }
    }
    TestServer.await(() -> true);
    b.minutesInput.setText("30");
    TestServer.await(() -> true);
    // 12.8*3.5*80/200 gives 17.92 kcal/min, and 30 minutes gives 537.6, which is shown rounded to
    // 538.
    assertEquals("538", byHint(log.getWindow().getDecorView(), log.getString(R.string.food_calories)).getText().toString());
  }

  /** No duration, or a session that would end in the future, is refused with its message. */
  @Test
  public void logRefusesZeroDurationAndFutureSessions() throws Exception {
    TestServer.login("fit-lazy@example.com");
    ExerciseLogActivity log = Robolectric.buildActivity(ExerciseLogActivity.class).setup().get();
    ActivityExerciseLogBinding b = binding(log);
    // With nothing entered, the duration check fires first.
    log.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
    assertEquals(log.getString(R.string.error_duration_not_set), ShadowToast.getTextOfLatestToast());
    // Three hours counted from the screen's start time run past now, so the future check fires.
    b.hoursInput.setText("3");
    log.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
    assertEquals(log.getString(R.string.error_add_exercise_in_future), ShadowToast.getTextOfLatestToast());
    // Neither refusal closes the screen.
    assertFalse(log.isFinishing());
  }

  /** From the info screen a track is edited (sent as an update), then deleted (removed on the server). */
  @Test
  public void editThenDeleteTrackFromInfoScreen() throws Exception {
    FoodEntry entry = boxingTrack("fit-edit@example.com");
    String token = AppPreferences.getToken();

    ExerciseInfoActivity info = Robolectric.buildActivity(ExerciseInfoActivity.class,
        new Intent().putExtra("extra_track_id", entry.getLocalId())).setup().get();
    // The 30-minute boxing track shows as hours, minutes and seconds.
    assertEquals("00h 30m 00s", ((TextView) info.findViewById(R.id.timeSpent)).getText().toString());
    info.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
    // The edit screen is started for a result, and its intent carries the track to edit.
    Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
    ExerciseLogActivity log = Robolectric.buildActivity(ExerciseLogActivity.class, edit).setup().get();
    ActivityExerciseLogBinding b = binding(log);
    // While a track is being edited, its exercise cannot be changed.
    assertFalse(b.exerciseSpinner.isEnabled());
    b.minutesInput.setText("45");
    log.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
    // The update shows up on the server's track as a count of 45.
    TestServer.await(() -> track(token).contains("\"count\":45"));
    assertTrue(log.isFinishing());

    // A second screen built from the same edit intent deletes the same track.
    log = Robolectric.buildActivity(ExerciseLogActivity.class, edit).setup().get();
    log.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete_track));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // After the dialog confirms, the track is polled until it is gone from the server.
    TestServer.await(() -> !track(token).contains("boxing"));
  }

  /** A user edits a logged track, turns the phone (the screen is recreated), then saves: the track is updated, not logged twice. */
  @Test
  public void editingATrackAcrossARotationUpdatesIt() throws Exception {
    FoodEntry entry = boxingTrack("fit-rotate@example.com");
    String token = AppPreferences.getToken();

    ActivityController<ExerciseLogActivity> edit = Robolectric.buildActivity(ExerciseLogActivity.class,
        new Intent().putExtra("extra_track_id", entry.getLocalId())).setup();
    // Recreation rebuilds the activity as a turned phone would; the rebuilt screen must still know
    // that it edits an existing track.
    edit.recreate();
    ExerciseLogActivity log = edit.get();
    binding(log).minutesInput.setText("45");
    log.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
    TestServer.await(() -> track(token).contains("\"count\":45"));
    // split with limit -1 keeps trailing empty pieces, so the number of pieces minus one counts
    // every boxing, even one that ends the text: xboxing gives [x, ] and a count of 1.
    assertEquals(track(token), 1, track(token).split("boxing", -1).length - 1);
    assertTrue(log.isFinishing());
  }

  static String track(String token) {
    try {
      // Any failure becomes an AssertionError, so callers inside await conditions need not handle
      // checked exceptions.
      return TestServer.get("/api/diary/track", token);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  static EditText byHint(View v, String hint) {
    // A TextInputLayout whose hint equals the given text yields its EditText.
    if (v instanceof TextInputLayout && hint.equals(String.valueOf(((TextInputLayout) v).getHint()))) {
      return ((TextInputLayout) v).getEditText();
    }
    // Searches depth-first over the children in order and returns the first match; a view that is
    // not a group, or a branch with no match, gives null.
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      EditText e = byHint(((ViewGroup) v).getChildAt(i), hint);
      if (e != null) {
        return e;
      }
    }
    return null;
  }
}
