/*
 * Reports the outcome of a create request to CreateChallengePresenter's view, keeping a null body
 * apart from a failed request.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.Challenge;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CreateChallengeCallback implements Callback<Challenge> {
    final CreateChallengePresenter presenter;

    CreateChallengeCallback(CreateChallengePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Challenge challenge, Response response) {
        onCreated(challenge, response);
    }

    public void onCreated(Challenge challenge, Response response) {
        // A success with no body counts as not created, while network or HTTP failures go to
        // showError instead.
        if (challenge == null)
            presenter.view.showNotCreated();
        else {
            presenter.view.showChallenge(challenge);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.view.showError();
    }
}
