/*
 * Delivers one user's challenges to ChallengeListPresenter's view through showUserChallenges,
 * ending loading first in every case.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.Challenge;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UserChallengesCallback implements Callback<List<Challenge>> {
    final ChallengeListPresenter presenter;

    UserChallengesCallback(ChallengeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<Challenge> challenges, Response response) {
        onUserChallenges(challenges, response);
    }

    public void onUserChallenges(List<Challenge> challenges, Response response) {
        presenter.view.setLoading(false);
        // A null body shows the empty state, while an empty list goes to showUserChallenges
        // unchanged.
        if (challenges == null)
            presenter.view.showEmpty();
        else
            presenter.view.showUserChallenges(challenges);
    }

    @Override
    public void failure(RetrofitError error) {
        // A failure shows the same empty state as a null body, and nothing is logged.
        presenter.view.setLoading(false);
        presenter.view.showEmpty();
    }
}
