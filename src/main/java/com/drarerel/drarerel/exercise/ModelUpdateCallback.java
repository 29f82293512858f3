package com.drarerel.drarerel.exercise;

import com.raizlabs.android.dbflow.structure.BaseModel;

import timber.log.Timber;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * T must be both a BaseModel and Followable, so that on success the dirty flag can be cleared and update
 * called on the same object.
 */
public class ModelUpdateCallback<T extends BaseModel & Followable> implements Callback {

    @Override public void success(Object o, Response response) {
        handleSuccess((T)o, response);
    }

    public void handleSuccess(T t, Response response) {
        Timber.d("Successfully updated %s ", t.getClass().getSimpleName());
        t.setUpdated(false);
        t.update();
    }

    @Override
    public void failure(RetrofitError error) {
        Timber.d("Error updating model " + error.getMessage());
    }
}
