/*
 * Drives WearListenerService by calling its message and data callbacks directly, as the Wearable
 * layer would. The first test sends a water amount as a 4-byte int, replaces the sender field to
 * capture the day-info reply, and checks which activities the open messages start. The second test
 * creates a real ExerciseRecordService and routes bindService to it. Workout commands sent as data
 * items must then move that one service between states.
 */
package com.drarerel.drarerel.wear;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.services.ExerciseRecordService;
import com.drarerel.drarerel.ui.diary.WaterActivity;
import com.drarerel.drarerel.ui.exercise.ExerciseRecordActivity;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import java.nio.ByteBuffer;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WearListenerTest {
  /**
   * -1 means no reply yet. It is volatile because sendWater may run on a thread other than the
   * polling test.
   */
  volatile int water = -1;

  /** Watch adds 250 ml water: saved and sent; day info then answers that water; screens open. */
  @Test
  public void watchMessagesAddWaterAnswerDayInfoAndOpenScreens() throws Exception {
    TestServer.login("fit-watch@example.com");
    Application app = RuntimeEnvironment.getApplication();
    WearListenerService wear = Robolectric.buildService(WearListenerService.class).create().get();
    // ByteBuffer writes big-endian by default, so 250 becomes four bytes with 250 in the last.
    wear.onMessageReceived(new MessageEvent("/add/water", ByteBuffer.allocate(4).putInt(250).array()));
    String token = AppPreferences.getToken();
    TestServer.await(() -> body("/api/diary/track", token).contains("\"count\":250"));

    // Replaced after the first message, so the day-info reply is kept in water instead of going to
    // a watch.
    wear.sender = new WearSender() {
      @Override
      public void sendWater(int amount) {
        water = amount;
      }
    };
    wear.onMessageReceived(new MessageEvent("/fetch/day_info", new byte[0]));
    TestServer.await(() -> water >= 0);
    assertEquals(250, water);

    wear.onMessageReceived(new MessageEvent("/open/water", new byte[0]));
    // Activities started from the service are recorded on the application's shadow, not on an
    // activity.
    assertEquals(WaterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    wear.onMessageReceived(new MessageEvent("/open/exercises", new byte[0]));
    assertEquals(ExerciseRecordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    wear.onMessageReceived(new MessageEvent("/open/diary", new byte[0]));
    Intent diary = shadowOf(app).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), diary.getComponent().getClassName());
    assertEquals(590, diary.getIntExtra("extra_request_code", 0));
  }

  /** Workout commands from the watch start, pause and stop the record service. */
  @Test
  public void watchWorkoutCommandsDriveTheRecordService() throws Exception {
    TestServer.login("fit-watchrun@example.com");
    UserParameters params = UserParameters.loadFirst();
    params.setWeightCurrent(70);
    params.save();
    Application app = RuntimeEnvironment.getApplication();
    ExerciseRecordService service = Robolectric.buildService(ExerciseRecordService.class).create().get();
    // Makes a bindService call for ExerciseRecordService answer this service's binder. The
    // listener therefore controls the same instance whose state the test reads.
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, ExerciseRecordService.class), service.onBind(null));
    WearListenerService wear = Robolectric.buildService(WearListenerService.class).create().get();
    command(wear, 0, "biking");
    // Command 0 is expected to start a session (state 1) for the given activity key.
    TestServer.await(() -> service.getSessionState() == 1);
    assertEquals("biking", service.getSession().getKey());
    // Command 1 pauses (state 2), and a following 0 resumes to state 1.
    command(wear, 1, "biking");
    TestServer.await(() -> service.getSessionState() == 2);
    command(wear, 0, "biking");
    TestServer.await(() -> service.getSessionState() == 1);
    // Command 2 stops: state 0, and a tracked entry naming biking reaches the server.
    command(wear, 2, "biking");
    String token = AppPreferences.getToken();
    TestServer.await(() -> body("/api/diary/track", token).contains("biking"));
    assertEquals(0, service.getSessionState());
  }

  /**
   * Puts the command and activity in a DataMap and wraps it as a data item at the workout command
   * path. It then delivers the item through onDataChanged, as a synced change from the watch would
   * arrive.
   */
  private static void command(WearListenerService wear, int command, String activity) {
    DataMap map = new DataMap();
    map.putInt("wearable_extra_workout_wear_command", command);
    map.putString("wearable_extra_fitness_activity", activity);
    wear.onDataChanged(new DataEventBuffer(Collections.singletonList(
        new DataEvent(new DataItem(Uri.parse("wear://watch/workout/wear_command"), map)))));
    TestServer.await(() -> true);
  }

  /**
   * Turns any exception into an AssertionError so the call can sit inside await lambdas.
   */
  static String body(String path, String token) {
    try {
      return TestServer.get(path, token);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }
}
