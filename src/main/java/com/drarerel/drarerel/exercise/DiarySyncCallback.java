package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.models.FoodEntry;

import java.util.List;

import timber.log.Timber;

/**
 * Runs after the final non-empty diary page is saved and marks the diary as fully synced.
 */
final class DiarySyncCallback extends com.raizlabs.android.dbflow.d.a.e_2<List<FoodEntry>> {
    @Override public void a(List<FoodEntry> models) {
        Timber.c("Diary synced successfully");
        AppPreferences.setDiarySynced(true);
    }
}
