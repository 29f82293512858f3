/*
 * Turns on step counting from the timeline banner, restarts the home screen, and checks that the
 * setting comes back from the server, the banner is gone and Fit steps reach the server. On the
 * first home screen, the banner's button leads to a location dialog and the permission callback,
 * after which the server reports steps as active. Fit then receives a step record for earlier
 * today. The second home screen reloads the user, and the sync task is run twice: once to fetch
 * the step record and once to send today's count.
 */
package com.drarerel.drarerel.ui.feed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.adapters.TimelineAdapter;
import com.drarerel.drarerel.exercise.ExerciseItemUtils;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.steps.StepData;
import com.drarerel.drarerel.models.timeline.BannerItem;
import com.drarerel.drarerel.models.timeline.TimelineStepperItem;
import com.drarerel.drarerel.services.SyncService;
import com.drarerel.drarerel.ui.diary.FoodLogTest;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.gcm.TaskParams;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The timeline's "Count your steps" banner: Connect turns step counting on, and it stays on at the next start. */
@RunWith(RobolectricTestRunner.class)
public class StepCountingTest {

  @Test
  public void connectedStepCountingStaysOnAfterARestartAndSendsFitSteps() throws Exception {
    String token = TestServer.register("steps" + System.nanoTime() + "@example.com", "secret1");
    TestServer.session(token, "en");
    android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the framework's "today"
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    ActivityController<MainActivity> first = TimelineDiaryTest.home(); // the timeline loads
    TestServer.await(() -> banner(first.get()) != null);
    RecyclerView list = (RecyclerView) first.get().findViewById(R.id.listTimeline);
    FoodLogTest.layout(list);
    // Clicks the banner's button, found by its text anywhere in the laid-out list.
    click(list, first.get().getString(R.string.banner_steps_button_text));
    ShadowDialog.getLatestDialog().findViewById(R.id.allow).performClick(); // the location request
    first.get().getTimelineFragment().onRequestPermissionsResult(23, // the system's answer
        new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});
    // After the permission answer, the test waits for the server to report steps as active.
    TestServer.await(() -> get("/api/steps", token).contains("\"active\":true"));
    // The first screen is fully destroyed before the next start.
    first.pause().stop().destroy();
    long dayStart = org.joda.time.DateTime.now().withTimeAtStartOfDay().getMillis();
    // The midpoint between midnight and now always lies within today and before now, whatever the
    // time of day.
    long earlier = (dayStart + System.currentTimeMillis()) / 2; // earlier today, at any time of day
    DataSet steps = DataSet.create(new DataSource.Builder().setAppPackageName(RuntimeEnvironment.getApplication())
        .setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(DataSource.TYPE_RAW).build());
    DataPoint walk = steps.createDataPoint().setTimeInterval(dayStart, earlier, TimeUnit.MILLISECONDS);
    // Records 4321 steps for the span from midnight to that midpoint.
    walk.getValue(Field.FIELD_STEPS).setFloat(4321);
    steps.add(walk);
    // Waits up to five seconds for Fit to store the data set.
    Fitness.HistoryApi.insertData(ExerciseItemUtils.buildApiClient(), steps).await(5, TimeUnit.SECONDS);

    // The local id changes when the user is reloaded, and that change marks the reload.
    long before = User.getCurrentUser().localId;
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get(); // the next start
    TestServer.await(() -> User.getCurrentUser().localId != before); // reloaded from the server
    assertTrue(User.getCurrentUser().isStepDataEnabled());
    SyncService stepSync = Robolectric.buildService(SyncService.class).create().get();
    stepSync.onRunTask(new TaskParams("sync_step_data_task")); // fetches the step record
    main.getTimelineFragment().onRefresh(); // the steps card reads today's steps from Fit
    TestServer.await(() -> TimelineDiaryTest.find(TimelineDiaryTest.adapter(main), TimelineStepperItem.class) != null
        && StepData.queryFirst() != null && StepData.queryFirst().getStepsCount() >= 4321); // Fit may hold more
    // With steps turned on, the banner is no longer shown.
    assertNull(banner(main));
    stepSync.onRunTask(new TaskParams("sync_step_data_task")); // sends today's steps
    // The server holds exactly the count stored locally.
    assertTrue(get("/api/steps", token).contains("\"stepsCount\":" + StepData.queryFirst().getStepsCount()));
  }

  /** The "Count your steps" banner on the timeline, or null. */
  private static BannerItem banner(MainActivity main) {
    TimelineAdapter adapter = TimelineDiaryTest.adapter(main);
    // A null adapter, before the timeline is set up, gives null.
    for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
      // Banners of type 0 are the steps banner.
      if (adapter.getItem(i) instanceof BannerItem && ((BannerItem) adapter.getItem(i)).getType() == 0) {
        return (BannerItem) adapter.getItem(i);
      }
    }
    return null;
  }

  private static void click(View v, String text) {
    // Clicks every TextView whose text equals the given text and keeps walking into children, so
    // every match gets clicked.
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
      v.performClick();
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      click(((ViewGroup) v).getChildAt(i), text);
    }
  }

  private static String get(String path, String token) {
    try {
      // Failures become an AssertionError so await conditions can call this.
      return TestServer.get(path, token);
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }
}
