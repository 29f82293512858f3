// Stand-in for GCM Network Manager. Without Play services, a periodic task is an inexact repeating
// alarm (AlarmManager) that starts the task's GcmTaskService with ACTION_TASK_READY and the tag;
// the service then runs onRunTask. Scheduling a tag again replaces its alarm.
package com.google.android.gms.gcm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

public class GcmNetworkManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;

    private static final String PREFS = "gcm_network_manager_tasks";

    private final Context context;

    private GcmNetworkManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static GcmNetworkManager getInstance(Context context) {
        return new GcmNetworkManager(context);
    }

    private PendingIntent intent(Class<? extends Service> service, String tag) {
        Intent intent = new Intent(GcmTaskService.SERVICE_ACTION_EXECUTE_TASK, Uri.fromParts("gcmtask", tag, null))
                .setClass(context, service).putExtra(GcmTaskService.EXTRA_TAG, tag);
        return PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Only the tag, service and period are used, so the required network, persistence and
     * updateCurrent are ignored, unlike GCM Network Manager, which waits for the required network
     * before running a task.
     */
    public void schedule(Task task) {
        long periodMillis = ((PeriodicTask) task).periodSeconds * 1000L;
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + periodMillis,
                periodMillis, intent(task.service, task.tag));
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(task.tag, task.service.getName()).apply();
    }

    public void cancelAllTasks(Class<? extends GcmTaskService> service) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        android.content.SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (String tag : prefs.getAll().keySet()) {
            if (service.getName().equals(prefs.getString(tag, null))) {
                alarms.cancel(intent(service, tag));
                prefs.edit().remove(tag).apply();
            }
        }
    }
}
