/*
 * Delivers a loaded challenge to ChallengeActionsPresenter's view, ending loading first. A null
 * body and a failed request both report onLoadFailed.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.Challenge;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GetChallengeCallback implements Callback<Challenge> {
    final ChallengeActionsPresenter presenter;

    GetChallengeCallback(ChallengeActionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Challenge challenge, Response response) {
        onChallenge(challenge, response);
    }

    public void onChallenge(Challenge challenge, Response response) {
        presenter.view.setLoading(false);
        // A success without a body is handled like a failure, except that nothing is logged.
        if (challenge == null)
            presenter.view.onLoadFailed();
        else
            presenter.view.showChallenge(challenge);
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.view.setLoading(false);
        presenter.view.onLoadFailed();
        // Only the failure path logs, and only when an error object is present.
        if (error != null)
            timber.log.Timber.e("Error: " + error.getMessage());
    }
}
