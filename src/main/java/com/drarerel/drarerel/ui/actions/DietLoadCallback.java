/*
 * First stage of fetching a diet over the network, used when DietPresenter.loadDiet finds no local
 * copy. On success it requests the diet's days and chains to DaysCallback; on failure it ends
 * loading and shows an error.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.diet.Diet;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DietLoadCallback implements Callback<Diet> {
    final DietPresenter presenter;
    final long dietId;

    DietLoadCallback(DietPresenter presenter, long id) {
        this.presenter = presenter;
        this.dietId = id;
    }

    @Override
    public void success(Diet diet, Response response) {
        this.onDietFetched(diet, response);
    }

    public void onDietFetched(Diet diet, Response response) {
        // The id kept from the constructor is used, not the fetched diet's own id, and loading
        // stays on until DaysCallback answers.
        this.presenter.dietService.getDays(this.dietId, 0, 50, new DaysCallback(this, diet));
    }

    @Override
    public void failure(RetrofitError error) {
        this.presenter.view.setLoading(false);
        this.presenter.view.showError();
    }
}
