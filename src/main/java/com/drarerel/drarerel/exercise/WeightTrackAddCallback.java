package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.models.DiaryEntry;

import timber.log.Timber;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Asynchronous counterpart of the success path in addWeightTrackSync: it copies the server id onto
 * the held entry, then calls update(). Failure changes nothing.
 */
final class WeightTrackAddCallback implements Callback {

    final DiaryEntry weightTrack;

    WeightTrackAddCallback(DiaryEntry weightTrack) {
        this.weightTrack = weightTrack;
    }

    @Override public void success(Object o, Response response) {
        handleSuccess((DiaryEntry)o, response);
    }

    public void handleSuccess(DiaryEntry t, Response response) {
        Timber.d("Track successfully added");
        weightTrack.setId(t.getId());
        weightTrack.update();
    }

    @Override
    public void failure(RetrofitError error) {
        Timber.e("Error saving new track. Message: " + error.getLocalizedMessage());
    }
}
