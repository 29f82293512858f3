/*
 * Handles the asynchronous result of creating a food. On success it copies the id from the
 * server's returned Food onto the held local food and persists it with update(). A failure is only
 * logged, and the local food is left as it was.
 */
package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.models.food.Food;

import timber.log.Timber;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class FoodAddCallback implements Callback {

    final Food food;

    FoodAddCallback(Food food) {
        this.food = food;
    }

    @Override public void success(Object o, Response response) {
        handleSuccess((Food)o, response);
    }

    public void handleSuccess(Food t, Response response) {
        Timber.d("Food successfully created");
        food.setId(t.getId());
        food.update();
    }

    @Override
    public void failure(RetrofitError error) {
        Timber.e("Error creating new food. Message: " + error.getLocalizedMessage());
    }
}
