/*
 * Saves the list of diet days returned by the server in a single batch call; a failed request is
 * only logged.
 */
package com.drarerel.drarerel.ui.actions;

import java.util.List;

import com.drarerel.drarerel.models.diet.DietDay;

import timber.log.Timber;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DietDaysCallback implements Callback<List<DietDay>> {
    /**
     * Holds the diet callback that created this one; the methods here do not read it.
     */
    final ActiveDietCallback presenter;

    DietDaysCallback(ActiveDietCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<DietDay> dietDays, Response response) {
        handleDays(dietDays, response);
    }

    public void handleDays(List<DietDay> dietDays, Response response) {
        Timber.d("Successfully fetched diet days");

        // The whole list goes to saveAll at once, with no check here for null or empty input.
        DietDay.saveAll(dietDays);
    }

    @Override
    public void failure(RetrofitError error) {
        Timber.e("Error fetching days for diet.");
    }
}
