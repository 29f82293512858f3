/*
 * Listener that DataSync.syncWeightDataPage attaches to saving the final short page; when the
 * result arrives, it marks weight data as synced.
 */
package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.models.DiaryEntry;

import java.util.List;

import timber.log.Timber;

final class WeightSyncCallback extends com.raizlabs.android.dbflow.runtime.transaction.TransactionListenerAdapter<List<DiaryEntry>> {
    @Override public void onResultReceived(List<DiaryEntry> models) {
        Timber.i("Weight data synced successfully");
        AppPreferences.setWeightDataSynced(true);
    }
}
