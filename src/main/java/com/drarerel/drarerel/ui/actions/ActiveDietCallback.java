/*
 * Handles the server reply for one diet: it stores the diet locally, then chains a request for
 * that diet's days, which DietDaysCallback saves.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.diet.Diet;

import timber.log.Timber;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ActiveDietCallback implements Callback<Diet> {
    final AppSetupPresenter presenter;

    ActiveDietCallback(AppSetupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Diet diet, Response response) {
        handleDiet(diet, response);
    }

    public void handleDiet(Diet diet, Response response) {
        Timber.d("Active diet fetched!");

        diet.save();

        // Days are requested by the diet's server id, with the fixed arguments 0 and 100, and only
        // after the diet has been saved.
        presenter.dietService.getDays(diet.getServerId(), 0, 100, new DietDaysCallback(this));
    }

    @Override
    public void failure(RetrofitError error) {
        // A failure is only logged: nothing retries the request, and the view is not told.
        Timber.e("Error fetching active diet.");
    }
}
