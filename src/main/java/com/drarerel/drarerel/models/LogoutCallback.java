package com.drarerel.drarerel.models;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import com.drarerel.drarerel.exercise.AppPreferences;

final class LogoutCallback extends ResponseCallback {
    @Override
    public void success(Response response) {

        // Runs only after the server accepts the logout. On failure the token stays stored.
        AppPreferences.clearToken();
        h.a.a.a_2.b("logged out");

    }

    @Override
    public void failure(RetrofitError error) {
        h.a.a.a_2.d("Error logout");
    }
}
