/*
 * Receives the challenge goal list from a Retrofit call and passes it to the presenter's view. A
 * failed request tells the same view that nothing was created.
 */
package com.drarerel.drarerel.ui.actions;

import java.util.ArrayList;
import java.util.List;

import com.drarerel.drarerel.models.ChallengeGoal;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GoalsCallback implements Callback<List<ChallengeGoal>> {

    final CreateChallengePresenter presenter;

    GoalsCallback(CreateChallengePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<ChallengeGoal> list, Response response) {
        handleGoals(list, response);
    }

    public void handleGoals(List<ChallengeGoal> list, Response response) {
        // A null response body is replaced by an empty list, so showGoals is never given null and
        // callers such as the activity can call list.isEmpty() directly.
        if (list == null) {
            presenter.view.showGoals(new ArrayList<>());
            return;
        }
        presenter.view.showGoals(list);
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.view.showNotCreated();
    }
}
