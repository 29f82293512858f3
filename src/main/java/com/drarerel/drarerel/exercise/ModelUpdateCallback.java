package com.drarerel.drarerel.exercise;

import com.raizlabs.android.dbflow.f.c_2;

import timber.log.Timber;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * T must be both a c_2 and Followable, so that on success the dirty flag can be cleared and c_
 * called on the same object.
 */
public class ModelUpdateCallback<T extends c_2 & Followable> implements Callback {

    @Override public void success(Object o, Response response) {
        handleSuccess((T)o, response);
    }

    public void handleSuccess(T t, Response response) {
        Timber.b("Successfully updated %s ", t.getClass().getSimpleName());
        t.setDirty(false);
        t.c_();
    }

    @Override
    public void failure(RetrofitError error) {
        Timber.b("Error updating model " + error.getMessage());
    }
}
