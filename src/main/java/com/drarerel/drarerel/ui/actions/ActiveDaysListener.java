/*
 * Receives the result of a local diet-day query and, when no days are stored, asks the presenter
 * to download the diet again so that its days are fetched and saved.
 */
package com.drarerel.drarerel.ui.actions;

import java.util.List;

import com.drarerel.drarerel.models.diet.DietDay;

import com.raizlabs.android.dbflow.runtime.transaction.TransactionListenerAdapter;

class ActiveDaysListener extends TransactionListenerAdapter<List<DietDay>> {
    final AppSetupPresenter presenter;
    final long userId;

    ActiveDaysListener(AppSetupPresenter presenter, long userId) {
        super();
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void onResultReceived(List<DietDay> result) {
        super.onResultReceived(result);

        // A null list and an empty list both count as missing days, and either one triggers the
        // download; any non-empty result leaves things as they are.
        if (result == null || result.isEmpty()) {
            // load diet
            presenter.fetchDiet(userId);
        }
    }
}
