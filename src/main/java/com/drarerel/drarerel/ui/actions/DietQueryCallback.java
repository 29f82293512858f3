/*
 * Receives the days of a locally stored diet from the DBFlow query started in
 * DietPresenter.loadDiet. It ends loading and shows the diet with the day chosen by pickDietDay,
 * which may be null.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.models.diet.DietDay;

import java.util.List;

class DietQueryCallback extends com.raizlabs.android.dbflow.runtime.transaction.TransactionListenerAdapter<List<DietDay>> {
    final DietPresenter presenter;
    final Diet diet;

    DietQueryCallback(DietPresenter presenter, Diet diet) {
        this.presenter = presenter;
        this.diet = diet;
    }

    @Override
    public void onResultReceived(List<DietDay> days) {
        this.presenter.view.setLoading(false);
        DietDay dietDay = this.presenter.pickDietDay(days);
        this.presenter.view.showDietDay(this.diet, dietDay);
    }
}
