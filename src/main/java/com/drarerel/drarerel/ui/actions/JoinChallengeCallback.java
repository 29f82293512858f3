/*
 * Handles a join request's reply, which carries no body. Loading ends in both cases, then the view
 * hears onJoinSucceeded or onJoinFailed, and a failure's message is logged when an error object is
 * present.
 */
package com.drarerel.drarerel.ui.actions;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class JoinChallengeCallback extends ResponseCallback {
    final ChallengeActionsPresenter presenter;

    JoinChallengeCallback(ChallengeActionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Response response) {
        presenter.view.setLoading(false);
        presenter.view.onJoinSucceeded();
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.view.setLoading(false);
        presenter.view.onJoinFailed();

        if (error != null)
            timber.log.Timber.e("Error: " + error.getMessage());
    }
}
