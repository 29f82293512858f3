/*
 * Receives diet days read from the database and gives at most the first limit of them to the
 * activity's meal list. A null result finishes the activity with an error instead.
 */
package com.drarerel.drarerel.ui.diet;

import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.models.diet.DietDay;

import java.util.List;

class DietLimitCallback extends com.raizlabs.android.dbflow.runtime.transaction.TransactionListenerAdapter<List<DietDay>> {

    final DietActivity activity;
    final Diet diet;
    final int limit;

    DietLimitCallback(DietActivity activity, Diet diet, int limit) {
        this.activity = activity;
        this.diet = diet;
        this.limit = limit;
    }

    @Override
    public void onResultReceived(List<DietDay> days) {
        // Math.min keeps subList within bounds: 3 days with a limit of 7 gives subList(0, 3).
        if (days == null)
            activity.finishWithError();
        else
            activity.populateMealList(diet, days.subList(0, Math.min(days.size(), limit)));
    }
}
