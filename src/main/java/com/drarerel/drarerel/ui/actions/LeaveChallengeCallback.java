/*
 * Handles a leave request's reply, which carries no body. Loading ends in both cases, then the
 * view hears onLeaveSucceeded or onLeaveFailed, and a failure's message is logged when an error
 * object is present.
 */
package com.drarerel.drarerel.ui.actions;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class LeaveChallengeCallback extends ResponseCallback {
    final ChallengeActionsPresenter presenter;

    LeaveChallengeCallback(ChallengeActionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Response response) {
        presenter.view.setLoading(false);
        presenter.view.onLeaveSucceeded();
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.view.setLoading(false);
        presenter.view.onLeaveFailed();

        if (error != null)
            timber.log.Timber.e("Error: " + error.getMessage());
    }
}
