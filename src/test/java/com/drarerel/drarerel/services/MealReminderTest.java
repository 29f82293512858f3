/*
 * Calls OnBootReceiver directly with a boot intent under different NotificationSettings and
 * inspects the alarms it leaves in the shadow AlarmManager. It then runs NotificationsService with
 * a notification id and checks the reminder that is posted. The boot runs expect no alarms before
 * any settings are saved, six with reminders on and one with reminders off. The last part reads
 * the first action of the posted notification and checks that it targets MainActivity with a
 * request code.
 */
package com.drarerel.drarerel.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.receivers.OnBootReceiver;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** Meal reminders: set again at boot, one daily alarm per meal, and the reminder's add-food action. */
@RunWith(RobolectricTestRunner.class)
public class MealReminderTest {

  @Test
  public void bootSetsTheMealAlarmsAndAReminderOpensFoodSearch() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    new OnBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
    // No settings are saved yet, so boot schedules no alarm at all.
    assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());

    long now = System.currentTimeMillis();
    NotificationSettings settings = new NotificationSettings();
    settings.setRemindersActive(true);
    // Breakfast is an hour in the past, yet every alarm below must trigger after now, so a time
    // already passed today is scheduled later than now.
    settings.setTimeBreakfast(now - 3600000L);
    settings.setTimeFirstSnack(now + 3600000L);
    settings.save();
    new OnBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
    List<ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
    assertEquals(6, scheduled.size());
    for (ScheduledAlarm a : scheduled) {
      assertTrue(a.getTriggerAtMs() > now);
      // Every alarm repeats once a day.
      assertEquals(AlarmManager.INTERVAL_DAY, a.getIntervalMs());
    }

    settings.setRemindersActive(false);
    settings.save();
    new OnBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
    // With reminders off, one alarm is still left scheduled.
    assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

    // The service is given notification_id 12, and the test then reads the notification posted
    // under id 17.
    Intent lunch = new Intent(app, NotificationsService.class).putExtra("notification_id", 12);
    Robolectric.buildIntentService(NotificationsService.class, lunch).create().get().onHandleIntent(lunch);
    Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(17);
    assertEquals(app.getString(R.string.notification_title), shadowOf(n).getContentTitle());
    assertTrue(String.valueOf(shadowOf(n).getContentText()).length() > 0);
    Intent add = shadowOf(n.actions[0].actionIntent).getSavedIntent();
    assertEquals(MainActivity.class.getName(), add.getComponent().getClassName());
    // The action's saved intent carries extra_request_code 590 for MainActivity; the default of -1
    // would show the extra is absent.
    assertEquals(590, add.getIntExtra("extra_request_code", -1));
  }
}
