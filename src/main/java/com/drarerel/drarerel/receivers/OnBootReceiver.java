/*
 * After boot, reloads the saved notification settings and sets the five meal reminders and the
 * daily alarm again. It does nothing when no settings exist.
 */
package com.drarerel.drarerel.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.services.MagraService;
import com.drarerel.drarerel.services.NotificationsService;

/**
 * Re-schedules next reminders on Android device boot.
 * System broadcasts related events.
 */
public class OnBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationSettings settings = NotificationSettings.loadFirst();
        if (settings != null) {
            boolean remindersActive = settings.isRemindersActive();
            // Slots 0 to 4 are breakfast, first snack, lunch, second snack and dinner. Each slot
            // gets the same active flag, so switched-off reminders are passed through too.
            NotificationsService.scheduleMealReminder(remindersActive, 0, settings.getTimeBreakfast());
            NotificationsService.scheduleMealReminder(remindersActive, 1, settings.getTimeFirstSnack());
            NotificationsService.scheduleMealReminder(remindersActive, 2, settings.getTimeLunch());
            NotificationsService.scheduleMealReminder(remindersActive, 3, settings.getTimeSecondSnack());
            NotificationsService.scheduleMealReminder(remindersActive, 4, settings.getTimeDinner());
            // true starts the repeating alarm instead of cancelling it.
            MagraService.scheduleDailyAlarm(context, true);
        }
    }

}
