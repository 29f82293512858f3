/*
 * Downloads server data once on the IntentService worker thread, and stops at once when no network
 * is available. Diary tracks, weight tracks and user-created food each download only while their
 * AppPreferences flag says they are not yet synced. Step data is fetched on every run. Each step
 * logs its duration, and the run logs its total.
 */
package com.drarerel.drarerel.services;

import android.app.IntentService;
import android.content.Intent;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.api.service.StepDataService;
import com.drarerel.drarerel.api.service.UserFoodService;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.DataSync;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.models.post.TracksSyncedEvent;
import com.drarerel.drarerel.models.post.WeightTracksSyncedEvent;

import javax.inject.Inject;

/**
 * An {@link IntentService} that downloads the user's tracks, weight tracks,
 * created food and step data when an internet connection is available.
 */
public class InitialSyncService extends IntentService {

    /**
     * The worker thread name passed to IntentService.
     */
    private static final String TAG = InitialSyncService.class.getName();

    @Inject
    UserFoodService userFoodService;

    @Inject
    DiaryService diaryService;

    @Inject
    StepDataService stepDataService;

    public InitialSyncService() {
        super(TAG);
        // Injection in the constructor fills the three API services before onHandleIntent can run.
        App.getInstance().getComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (!NetworkUtils.isNetworkAvailable()) {
            timber.log.Timber.e("No internet connection. Stop sync process...");
        } else {
            timber.log.Timber.i("========== Initial sync started ===========");
            // Start of the whole run, used for the total logged at the end.
            long start = System.currentTimeMillis();

            long syncTracksTime = System.currentTimeMillis();
            if (!AppPreferences.isDiarySynced()) {
                DataSync.syncDiary(diaryService);
                timber.log.Timber.d("Tracks downloaded successfully. Execution time: " + (System.currentTimeMillis() - syncTracksTime) + "ms");
            }

            long syncGoalsTime = System.currentTimeMillis();
            if (!AppPreferences.isWeightDataSynced()) {
                DataSync.syncWeightData(diaryService);
                timber.log.Timber.d("WeightTracks downloaded successfully. Execution time: " + (System.currentTimeMillis() - syncGoalsTime) + "ms");
            }

            // Both events are posted whether or not the syncs above ran, so subscribers hear them
            // even when both flags were already set.
            de.greenrobot.event.EventBus.getDefault().post(new TracksSyncedEvent());
            de.greenrobot.event.EventBus.getDefault().post(new WeightTracksSyncedEvent());

            long syncMyFoodTime = System.currentTimeMillis();
            if (!AppPreferences.isMyFoodDataSynced()) {
                DataSync.syncFood(userFoodService);
                timber.log.Timber.d("User created Food downloaded successfully. Execution time: " + (System.currentTimeMillis() - syncMyFoodTime) + "ms");
            }

            // Step data has no synced flag here and is requested on every run.
            DataSync.syncStepData(stepDataService);
            timber.log.Timber.v(" Total execution time = " + (System.currentTimeMillis() - start) + "ms");

            timber.log.Timber.i("========== Initial sync finished ===========");
        }
    }
}
