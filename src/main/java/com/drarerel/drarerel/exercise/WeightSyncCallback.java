package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.models.DiaryEntry;

import java.util.List;

import timber.log.Timber;

/**
 * Runs after the final non-empty weight page is saved and marks weight data as fully synced.
 */
final class WeightSyncCallback extends com.raizlabs.android.dbflow.d.a.e_2<List<DiaryEntry>> {
    @Override public void a(List<DiaryEntry> models) {
        Timber.c("Weight data synced successfully");
        AppPreferences.setWeightDataSynced(true);
    }
}
