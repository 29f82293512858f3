/*
 * Second stage of loading a diet over the network. It receives the diet's days, lets
 * DietPresenter.pickDietDay choose today's day, and passes the diet and that day to the view. It
 * reaches the presenter through its parent DietLoadCallback, and on failure it ends loading and
 * shows an error.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.models.diet.DietDay;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DaysCallback implements Callback<List<DietDay>> {
    final DietLoadCallback parent;
    final Diet diet;

    DaysCallback(DietLoadCallback parent, Diet diet) {
        this.parent = parent;
        this.diet = diet;
    }

    @Override
    public void success(List<DietDay> diet, Response response) {
        this.onDaysFetched(diet, response);
    }

    public void onDaysFetched(List<DietDay> days, Response response) {
        this.parent.presenter.view.setLoading(false);
        DietDay dietDay = this.parent.presenter.pickDietDay(days);
        // dietDay is null when the user's day count falls outside the list, and it is still passed
        // on.
        this.parent.presenter.view.showDietDay(this.diet, dietDay);
    }

    @Override
    public void failure(RetrofitError error) {
        this.parent.presenter.view.setLoading(false);
        this.parent.presenter.view.showError();
    }
}
