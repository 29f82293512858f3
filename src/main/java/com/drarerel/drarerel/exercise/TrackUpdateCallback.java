/*
 * Handles the asynchronous result of a food entry update. Success clears the dirty flag on the
 * held entry and persists it with update(), so an entry still dirty afterwards was not confirmed.
 * A failure is only logged. The FoodEntry returned by the server is cast, but its fields are not
 * read.
 */
package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.models.FoodEntry;

import timber.log.Timber;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class TrackUpdateCallback implements Callback {

    final FoodEntry entry;

    TrackUpdateCallback(FoodEntry entry) {
        this.entry = entry;
    }

    @Override public void success(Object o, Response response) {
        handleSuccess((FoodEntry)o, response);
    }

    public void handleSuccess(FoodEntry t, Response response) {
        Timber.d("Track successfully updated");
        entry.setDirty(false);
        entry.update();
    }

    @Override
    public void failure(RetrofitError error) {
        Timber.d("Error updating track. Message: " + error.getLocalizedMessage());
    }
}
