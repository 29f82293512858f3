/*
 * Receives the food entries loaded for the tracks screen and replaces its list contents with them.
 */
package com.drarerel.drarerel.ui.feed;

import com.drarerel.drarerel.models.FoodEntry;

import java.util.List;

class TrackEntriesCallback extends com.raizlabs.android.dbflow.runtime.transaction.TransactionListenerAdapter<List<FoodEntry>> {
    final TimelineCardTracksActivity activity;

    TrackEntriesCallback(TimelineCardTracksActivity activity) {
        this.activity = activity;
    }

    @Override public void onResultReceived(List<FoodEntry> entries) {
        // Clearing first means each load replaces the list rather than adding to it, and a full
        // data-set change notice redraws every row.
        activity.adapter.clearItems();
        activity.adapter.addItems(entries);
        activity.adapter.notifyDataSetChanged();
    }
}
