package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.models.food.Food;

import timber.log.Timber;
import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Delete callback. delete() runs only on success, and a failure leaves the food with the flags set
 * before the request.
 */
final class FoodDeleteCallback extends ResponseCallback {

    final Food food;

    FoodDeleteCallback(Food food) {
        this.food = food;
    }

    @Override
    public void success(Response response) {
        Timber.d("Food successfully deleted");
        food.delete();
    }

    @Override
    public void failure(RetrofitError error) {
        Timber.d("Error deleting food. Message: " + error.getLocalizedMessage());
    }
}
