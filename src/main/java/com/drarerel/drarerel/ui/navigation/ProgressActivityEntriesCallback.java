/*
 * Takes diary entries loaded by a DBFlow transaction and caches them as a HashSet under the
 * activity's periodIndex as it stands when the result arrives, then has the activity show the
 * list.
 */
package com.drarerel.drarerel.ui.navigation;

import com.drarerel.drarerel.models.DiaryEntry;

import java.util.HashSet;
import java.util.List;

class ProgressActivityEntriesCallback
        extends com.raizlabs.android.dbflow.runtime.transaction.TransactionListenerAdapter<List<DiaryEntry>> {
    final ProgressActivity activity;

    ProgressActivityEntriesCallback(ProgressActivity activity) {
        this.activity = activity;
    }

    @Override public void onResultReceived(List<DiaryEntry> result) {
        activity.recordsByPeriod.put(activity.periodIndex, new HashSet<>(result));
        activity.showRecords(result);
    }
}
