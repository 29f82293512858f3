/*
 * Handles the asynchronous result of adding a food entry. On success it copies the id from the
 * server's returned FoodEntry onto the held entry and persists that entry with update(). A failure
 * is only logged and leaves the entry unchanged. It follows the same pattern as FoodAddCallback.
 */
package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.models.FoodEntry;

import timber.log.Timber;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class TrackAddCallback implements Callback {

    final FoodEntry entry;

    TrackAddCallback(FoodEntry entry) {
        this.entry = entry;
    }

    @Override public void success(Object o, Response response) {
        handleSuccess((FoodEntry)o, response);
    }

    public void handleSuccess(FoodEntry t, Response response) {
        Timber.d("Track successfully added");
        entry.setId(t.getId());
        entry.update();
    }

    @Override
    public void failure(RetrofitError error) {
        Timber.e("Error saving new track. Message: " + error.getLocalizedMessage());
    }
}
