package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.ChallengeGoal;

import java.util.List;

class ChallengeGoalsCallback extends com.raizlabs.android.dbflow.d.a.e_2<List<ChallengeGoal>> {
    final CreateChallengePresenter presenter;

    ChallengeGoalsCallback(CreateChallengePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Passes the local query result to showGoals unchanged, even when it is empty.
     */
    @Override
    public void a(List<ChallengeGoal> challengeGoals) {
        presenter.view.showGoals(challengeGoals);
    }
}
