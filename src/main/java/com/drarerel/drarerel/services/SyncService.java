/*
 * A GcmTaskService that runs background sync tasks chosen by tag. One task pushes desynced diary
 * and food items and records the sync time. The other syncs step data and asks for a reschedule
 * when that fails. Its API services are injected in onCreate before any task runs, and a run
 * returns failure at once when no network is available.
 */
package com.drarerel.drarerel.services;

import android.content.Intent;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.api.service.StepDataService;
import com.drarerel.drarerel.api.service.UserFoodService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.DataSync;
import com.drarerel.drarerel.exercise.DesyncedItemSync;
import com.drarerel.drarerel.exercise.NetworkUtils;
import timber.log.Timber;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

/**
 * A synchronization service
 */
public class SyncService extends GcmTaskService {

    UserService userService;

    UserFoodService userFoodService;

    DiaryService diaryService;

    StepDataService stepDataService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection here fills the four service fields that onRunTask passes to the sync helpers.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is rejected here: the service stops itself, and START_NOT_STICKY keeps the
        // system from restarting it for this start.
        if (intent == null) {
            Timber.i("Invalid GcmTask null intent.");
            stopSelf();
            return START_NOT_STICKY;
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        // Without a network the task returns RESULT_FAILURE rather than RESULT_RESCHEDULE, so this
        // run is not asked to be retried.
        if (!NetworkUtils.isNetworkAvailable()) {
            Timber.i("No internet connection. Stop sync service process...");
            return GcmNetworkManager.RESULT_FAILURE;
        }

        int gcmTaskResult = GcmNetworkManager.RESULT_SUCCESS;

        long then = System.currentTimeMillis();

        Timber.i("Start task: " + taskParams.getTag() + "...");
        // A tag matching neither case does nothing and still returns RESULT_SUCCESS.
        switch (taskParams.getTag()) {
            case "sync_desynced_items_task":
                new DesyncedItemSync(diaryService, userFoodService).syncAll();
                // The sync time is stored as soon as syncAll returns, since that method reports no
                // result here.
                AppPreferences.setMyFoodDataSyncedTime(System.currentTimeMillis());
                break;
            case "sync_step_data_task":
                boolean result = DataSync.syncStepData(stepDataService);
                if (!result) {
                    // Mark task for rescheduling if sync failed
                    gcmTaskResult = GcmNetworkManager.RESULT_RESCHEDULE;
                }
                break;
        }

        // Elapsed time covers only the task body after the network check.
        long now = System.currentTimeMillis();
        Timber.i("Task: " + taskParams.getTag() + " finished. Execution time: " + (now - then) + "ms");

        return gcmTaskResult;
    }
}
