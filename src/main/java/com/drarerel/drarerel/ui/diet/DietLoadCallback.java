/*
 * Handles the network load of a diet's days. On success it starts an asynchronous save and fills
 * the meal list at once, without waiting for the save. On failure it shows an error and closes the
 * activity with its exit transition.
 */
package com.drarerel.drarerel.ui.diet;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.models.diet.DietDay;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DietLoadCallback implements Callback<List<DietDay>> {

    final DietActivity activity;
    final Diet diet;

    DietLoadCallback(DietActivity activity, Diet diet) {
        this.activity = activity;
        this.diet = diet;
    }

    @Override
    public void success(List<DietDay> days, Response response) {
        DietDay.saveAllAsync(days);
        activity.populateMealList(diet, days);
    }

    @Override
    public void failure(RetrofitError error) {
        activity.showError(R.string.error_unknown);
        activity.supportFinishAfterTransition();
    }
}
