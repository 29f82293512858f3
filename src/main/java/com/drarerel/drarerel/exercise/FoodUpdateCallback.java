/*
 * Handles the asynchronous result of a food update. Success clears the dirty flag that
 * FoodService.updateFood set and persists the change, so a food still dirty afterwards was not
 * confirmed by the server. A failure is only logged. The Food in the response is cast, but its
 * fields are not read.
 */
package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.models.food.Food;

import timber.log.Timber;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class FoodUpdateCallback implements Callback {

    final Food food;

    FoodUpdateCallback(Food food) {
        this.food = food;
    }

    @Override public void success(Object o, Response response) {
        handleSuccess((Food)o, response);
    }

    public void handleSuccess(Food t, Response response) {
        Timber.d("Track successfully updated");
        food.setDirty(false);
        food.update();
    }

    @Override
    public void failure(RetrofitError error) {
        Timber.d("Error updating track. Message: " + error.getLocalizedMessage());
    }
}
