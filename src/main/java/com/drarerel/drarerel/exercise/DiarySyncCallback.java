/*
 * Listener that DataSync.syncDiaryPage attaches to saving the final short page; when the result
 * arrives, it marks the diary as synced.
 */
package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.models.FoodEntry;

import java.util.List;

import timber.log.Timber;

final class DiarySyncCallback extends com.raizlabs.android.dbflow.runtime.transaction.TransactionListenerAdapter<List<FoodEntry>> {
    @Override public void onResultReceived(List<FoodEntry> models) {
        Timber.i("Diary synced successfully");
        AppPreferences.setDiarySynced(true);
    }
}
