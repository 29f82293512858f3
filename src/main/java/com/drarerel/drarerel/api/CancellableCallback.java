/*
 * Retrofit callback that forwards a result to onSuccess or onFailure only while it has not been
 * cancelled; subclasses implement those two hooks instead of success and failure.
 */
package com.drarerel.drarerel.api;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class CancellableCallback<T> implements Callback<T> {

    private boolean cancelled = false;

    /**
     * Only sets a flag: the request itself keeps running, and its result is dropped when it
     * arrives. Nothing resets the flag.
     */
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void success(T model, Response response) {
        if (!cancelled) {
            onSuccess(model, response);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        if (!cancelled) {
            onFailure(error);
        }
    }

    protected abstract void onSuccess(T model, Response response);

    protected abstract void onFailure(RetrofitError error);
}
