/*
 * Handles the server's answer to User.logout: success clears the stored token and logs it, while
 * failure only logs, so the token stays.
 */
package com.drarerel.drarerel.models;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import com.drarerel.drarerel.exercise.AppPreferences;

final class LogoutCallback extends ResponseCallback {
    @Override
    public void success(Response response) {

        AppPreferences.clearToken();
        timber.log.Timber.d("logged out");

    }

    @Override
    public void failure(RetrofitError error) {
        timber.log.Timber.e("Error logout");
    }
}
