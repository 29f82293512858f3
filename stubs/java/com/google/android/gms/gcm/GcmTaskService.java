// Stand-in for GCM Network Manager's GcmTaskService: when started with ACTION_TASK_READY (by the
// alarms GcmNetworkManager sets), it runs onRunTask for the task's tag on a worker thread and
// stops itself afterwards.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class GcmTaskService extends Service {
    public static final String SERVICE_ACTION_EXECUTE_TASK = "com.google.android.gms.gcm.ACTION_TASK_READY";
    static final String EXTRA_TAG = "tag";

    public abstract int onRunTask(TaskParams params);

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        if (intent != null && SERVICE_ACTION_EXECUTE_TASK.equals(intent.getAction())) {
            final TaskParams params = new TaskParams(intent.getStringExtra(EXTRA_TAG));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The returned result is dropped, so RESULT_RESCHEDULE does nothing here,
                    // unlike GCM Network Manager, which runs a rescheduled task again with
                    // backoff.
                    onRunTask(params);
                    stopSelf(startId);
                }
            }).start();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
