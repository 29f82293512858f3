/*
 * Schedules or cancels the repeating alarm that starts this IntentService once a day.
 */
package com.drarerel.drarerel.services;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * An {@link IntentService} started by a daily repeating alarm.
 */
public class MagraService extends IntentService {

    private static final String TAG = MagraService.class.getSimpleName();

    public MagraService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

    }

    public static void scheduleDailyAlarm(Context context, boolean start) {
        final long oneDayInMilis = AlarmManager.INTERVAL_DAY;
        Intent intent = new Intent(context, MagraService.class);
        // The same intent and request code give one shared pending intent, so scheduling again
        // replaces the earlier alarm and cancelling finds it.
        PendingIntent pendingMagra = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (start) {
            // The first run is the next local midnight: called at 15:00, it fires at 00:00 the
            // next day, then every INTERVAL_DAY. RTC alarms do not wake the device, and one that
            // falls due while the device sleeps is delivered when it wakes.
            long nextTime = org.joda.time.DateTime.now().plusDays(1).withTimeAtStartOfDay().getMillis();
            alarmManager.setRepeating(AlarmManager.RTC,
                    nextTime,
                    oneDayInMilis, pendingMagra);
        } else {
            alarmManager.cancel(pendingMagra);
            pendingMagra.cancel();
        }
    }
}
