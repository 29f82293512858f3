/*
 * Handles a resend of purchase information for AppSetupPresenter. When the server returns a user,
 * only its premium flag is copied onto the locally held user, which is then saved. A null server
 * user or a network error is only logged.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.User;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PurchaseRetryCallback implements Callback<User> {
    final AppSetupPresenter controller;
    final User user;

    PurchaseRetryCallback(AppSetupPresenter controller, User user) {
        this.controller = controller;
        this.user = user;
    }

    @Override
    public void success(User user, Response response) {
        this.onPurchaseSent(user, response);
    }

    public void onPurchaseSent(User user, Response response) {
        // All local fields other than the premium flag are left as they were.
        if(user != null) {
            this.user.setPremium(user.isPremium());
            // update() runs only after the premium flag has been copied over.
            this.user.update();
            timber.log.Timber.d("Successfully sent purchase info");
        } else {
            timber.log.Timber.e("Error retrying send purchase info: server user is null");
        }

    }

    @Override
    public void failure(RetrofitError error) {
        timber.log.Timber.e("Error retrying send purchase info");
    }
}
