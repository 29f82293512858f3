/*
 * Handles the quick-registration reply. On success it records analytics events and saves the
 * session through the presenter. On failure it hides progress and reports the HTTP status, or -1.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.api.UserDataBundle;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class QuickRegisterCallback implements Callback<UserDataBundle> {
    final LoginPresenter presenter;
    /**
     * True when the registration came from an invite; it adds a second analytics event.
     */
    final boolean invite;
    
    QuickRegisterCallback(LoginPresenter presenter, boolean invite) {
        this.presenter = presenter;
        this.invite = invite;
    }
    
    @Override
    public void success(UserDataBundle userDataBundle, Response response) {
        handleSuccess(userDataBundle, response);
    }

    public void handleSuccess(UserDataBundle bundle, Response response) {
        App.getInstance().getTracker().send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                .setCategory("Social")
                .setAction("Registered")
                .build());

        // The invite event carries custom dimension 1 with the value "Converted", while the
        // registration event above is sent on every success.
        if (invite) {
            App.getInstance().getTracker().send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                    .setCategory("Invite")
                    .setAction("Invite Converted")
                    .setCustomDimension(1, "Converted")
                    .build());
        }

        presenter.saveSession(bundle, response);
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.view.hideProgress();
        // Unlike a failed login, this failure leaves the stored token in place.
        if (error.getResponse() != null) {
            presenter.view.onLoginError(error.getResponse().getStatus());
        } else {
            presenter.view.onLoginError(-1);
        }
    }
}
