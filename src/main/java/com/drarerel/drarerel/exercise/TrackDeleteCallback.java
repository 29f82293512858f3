package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.models.FoodEntry;

import h.a.a_2;
import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Delete callback. h_ runs on the held entry only after a successful response, and failure leaves
 * the entry untouched.
 */
final class TrackDeleteCallback extends ResponseCallback {

    final FoodEntry entry;

    TrackDeleteCallback(FoodEntry entry) {
        this.entry = entry;
    }


    @Override
    public void success(Response response) {
        a_2.b("Track successfully deleted");
        entry.h_();
    }

    @Override
    public void failure(RetrofitError error) {
        a_2.b("Error deleting track. Message: " + error.getLocalizedMessage());
    }
}
