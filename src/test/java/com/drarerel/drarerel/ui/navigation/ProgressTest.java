/*
 * Robolectric tests that seed data before building ProgressActivity and then read its text views.
 * The first test writes a diary weight through DiaryEntry and a step count into Google Fit through
 * HistoryApi on a connected client, then checks the weight tab and, after switching the parameter
 * spinner, the steps tab. The second test stores imperial units and kilogram parameters, then
 * checks the pound amounts. Every read goes through TestServer.await because the activity fills
 * its views after setup.
 */
package com.drarerel.drarerel.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.exercise.ExerciseItemUtils;
import com.drarerel.drarerel.models.DiaryEntry;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.UserParameters;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

  /** Weight tab charts today's diary weight; steps tab reads today's steps from Fit. */
  @Test
  public void progressShowsWeightFromDiaryAndStepsFromFit() throws Exception {
    TestServer.login("fit-progress@example.com");
    long dayStart = org.joda.time.DateTime.now().withTimeAtStartOfDay().getMillis();
    // The midpoint lies between the start of the day and now, so it is never in the future or in
    // yesterday. For example, at 10:00 it is 05:00, and just after midnight it is a few seconds
    // after midnight.
    long earlier = (dayStart + System.currentTimeMillis()) / 2; // earlier today, at any time of day
    DiaryEntry weight = new DiaryEntry();
    weight.setCount(72.5f);
    weight.setDate(earlier);
    weight.save();
    GoogleApiClient fit = ExerciseItemUtils.buildApiClient();
    // The client must be connected before subscribe and insertData can be used on it.
    fit.blockingConnect(5, TimeUnit.SECONDS);
    ExerciseItemUtils.subscribe(fit, DataType.TYPE_STEP_COUNT_DELTA);
    DataSet steps = DataSet.create(new DataSource.Builder().setAppPackageName(RuntimeEnvironment.getApplication())
        .setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(DataSource.TYPE_RAW).build());
    // The interval runs from the start of the day to the midpoint, so it lies wholly inside today
    // and counts toward today's total.
    DataPoint point = steps.createDataPoint().setTimeInterval(dayStart, earlier, TimeUnit.MILLISECONDS);
    point.getValue(Field.FIELD_STEPS).setFloat(4321);
    steps.add(point);
    // Waits for the insert so the data exists before the activity queries it.
    Fitness.HistoryApi.insertData(fit, steps).await(5, TimeUnit.SECONDS);

    ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class).setup().get();
    TextView tvWeight = (TextView) progress.findViewById(R.id.tvWeight);
    TestServer.await(() -> tvWeight.getText().length() > 0);
    // startsWith allows a unit after the number; the message shows the actual text if it fails.
    assertTrue(tvWeight.getText().toString(), tvWeight.getText().toString().startsWith("72.5"));

    ((Spinner) progress.findViewById(R.id.spinnerParameter)).setSelection(1);
    TextView tvSteps = (TextView) progress.findViewById(R.id.tvStepCount);
    TestServer.await(() -> tvSteps.getText().length() > 0);
    // The step count is expected as a bare integer, with no decimals or unit.
    assertEquals("4321", tvSteps.getText().toString());
  }

  /** An imperial user (weights kept in kg: 80 to 75, goal 70) opens Progress: both amounts show in pounds. */
  @Test
  public void imperialUserSeesWeightChangeAndRemainingInPounds() throws Exception {
    TestServer.start();
    // nanoTime makes the address unique, so registering cannot clash with an account left by
    // another test on the same server.
    String token = TestServer.register("lb" + System.nanoTime() + "@example.com", "secret1");
    TestServer.session(token, "en");
    NotificationSettings settings = NotificationSettings.loadFirst();
    settings.setMeasureType(1); // imperial, as the settings screen keeps it
    settings.update();
    UserParameters params = UserParameters.loadFirst();
    params.setWeightInitial(80f);
    params.setWeightCurrent(75f);
    params.setWeightGoal(70f);
    params.update();

    ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class).setup().get();
    // Waits on the last text to be filled; weightChange is read only after it.
    TestServer.await(() -> progress.binding.weightAndData.getText().length() > 0);
    // 80 − 75 = 5 kg, and at about 2.2046 lb per kg this is 11.02, shown with one decimal as 11.0.
    assertEquals("11.0 lb", progress.binding.weightChange.getText().toString()); // 5 kg lost
    String left = progress.binding.weightAndData.getText().toString(); // 5 kg to go
    // 75 − 70 = 5 kg still to lose gives the same 11.0 lb. Only the prefix up to "by " is checked,
    // so the rest of the text may vary.
    assertTrue(left, left.startsWith("11.0 lb by "));
  }
}
