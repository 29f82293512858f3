/*
 * Handles a delete request's reply, which carries no body. Success ends loading and reports the
 * deletion. Failure ends loading, reports through onLoadFailed and logs the message when an error
 * object is present.
 */
package com.drarerel.drarerel.ui.actions;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DeleteChallengeCallback extends ResponseCallback {

    final ChallengeActionsPresenter presenter;

    DeleteChallengeCallback(ChallengeActionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Response response) {
        presenter.view.setLoading(false);
        presenter.view.onDeleteSucceeded();
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.view.setLoading(false);
        presenter.view.onLoadFailed();

        if (error != null)
            timber.log.Timber.e("Error: " + error.getMessage());
    }
}
