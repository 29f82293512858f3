package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.models.FoodEntry;

import timber.log.Timber;
import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Delete callback. delete() runs on the held entry only after a successful response, and failure leaves
 * the entry untouched.
 */
final class TrackDeleteCallback extends ResponseCallback {

    final FoodEntry entry;

    TrackDeleteCallback(FoodEntry entry) {
        this.entry = entry;
    }


    @Override
    public void success(Response response) {
        Timber.d("Track successfully deleted");
        entry.delete();
    }

    @Override
    public void failure(RetrofitError error) {
        Timber.d("Error deleting track. Message: " + error.getLocalizedMessage());
    }
}
