/*
 * Drives the reminders screen against the test server for a newly registered user with an English
 * session. The test turns reminders on and moves breakfast through the time picker. Each change is
 * then checked in order: the stored NotificationSettings row, the alarm held by the shadow
 * AlarmManager, and the settings the server returns after the screen is paused.
 */
package com.drarerel.drarerel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.models.NotificationSettings;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** Meal reminders: turning them on and moving breakfast stores, schedules and sends the setting. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

  @Test
  public void breakfastReminderIsSavedScheduledAndSent() throws Exception {
    TestServer.start();
    // System.nanoTime in the address gives each run a new account, so no settings left from
    // earlier runs can satisfy the server checks.
    String token = TestServer.register("remind" + System.nanoTime() + "@example.com", "secret1");
    TestServer.session(token, "en");
    ActivityController<RemindersActivity> c = Robolectric.buildActivity(RemindersActivity.class).setup();
    RemindersActivity screen = c.get();
    assertEquals("08:00", ((TextView) screen.findViewById(R.id.breakfast)).getText().toString());

    screen.findViewById(R.id.remindersActive).performClick();
    assertTrue(NotificationSettings.loadFirst().isRemindersActive());
    screen.findViewById(R.id.breakfast).performClick();
    TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
    picker.updateTime(6, 45);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling the main looper runs the work posted by the picker's button before the label, the
    // stored row and the alarm are read.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals("06:45", ((TextView) screen.findViewById(R.id.breakfast)).getText().toString());
    DateTime breakfast = new DateTime(NotificationSettings.loadFirst().getTimeBreakfast());
    assertEquals(6, breakfast.getHourOfDay());
    assertEquals(45, breakfast.getMinuteOfHour());
    // Lunch still at hour 13 shows that only the breakfast time moved.
    assertEquals(13, new DateTime(NotificationSettings.loadFirst().getTimeLunch()).getHourOfDay());
    ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.ALARM_SERVICE));
    ShadowAlarmManager.ScheduledAlarm alarm = null;
    for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
      // Alarms are told apart by the notification_id extra of their saved intent, which reads 0
      // when absent; if none matches, alarm stays null and the next assertion throws.
      if (shadowOf(a.operation).getSavedIntent().getIntExtra("notification_id", 0) == 10) {
        alarm = a; // the breakfast reminder
      }
    }
    assertEquals(45, new DateTime(alarm.triggerAtTime).getMinuteOfHour());

    c.pause(); // leaving the screen sends the settings
    // The upload is asynchronous, so the server is polled until the exact breakfast millis appear;
    // the remindersActive check runs only after that.
    TestServer.await(() -> settings(token).contains("\"timeBreakfast\":" + breakfast.getMillis()));
    assertTrue(settings(token).contains("\"remindersActive\":true"));
  }

  /**
   * Turns the checked IOException into an AssertionError so await lambdas can call it.
   */
  private static String settings(String token) {
    try {
      return TestServer.get("/api/user/settings", token);
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }
}
