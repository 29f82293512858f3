/*
 * Receives login replies. On success the bundle and response go to the presenter's saveSession. On
 * failure the stored token is cleared, progress is hidden and the HTTP status is reported.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.api.UserDataBundle;
import com.drarerel.drarerel.exercise.AppPreferences;

import timber.log.Timber;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class LoginUserCallback implements Callback<UserDataBundle> {
    final LoginPresenter presenter;
    
    LoginUserCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void success(UserDataBundle userDataBundle, Response response) {
        handleSuccess(userDataBundle, response);
    }

    public void handleSuccess(UserDataBundle bundle, Response response) {
        presenter.saveSession(bundle, response);
    }

    @Override
    public void failure(RetrofitError error) {
        Timber.e("Error user obtain. Message: " +error.getLocalizedMessage());

        AppPreferences.clearToken();

        presenter.view.hideProgress();
        // When there is no HTTP response, such as after a network failure, -1 is reported instead
        // of a status code.
        presenter.view.onUserError(error.getResponse() == null ? -1 : error.getResponse().getStatus());
    }
}
