package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.ChallengeGoal;

import java.util.List;

class ChallengeGoalsCallback extends com.raizlabs.android.dbflow.runtime.transaction.TransactionListenerAdapter<List<ChallengeGoal>> {
    final CreateChallengePresenter presenter;

    ChallengeGoalsCallback(CreateChallengePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Passes the local query result to showGoals unchanged, even when it is empty.
     */
    @Override
    public void onResultReceived(List<ChallengeGoal> challengeGoals) {
        presenter.view.showGoals(challengeGoals);
    }
}
