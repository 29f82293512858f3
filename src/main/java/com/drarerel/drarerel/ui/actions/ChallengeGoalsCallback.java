package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.ChallengeGoal;

import java.util.List;

class ChallengeGoalsCallback extends com.raizlabs.android.dbflow.runtime.transaction.TransactionListenerAdapter<List<ChallengeGoal>> {
    final CreateChallengePresenter presenter;

    ChallengeGoalsCallback(CreateChallengePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Passes the local query result to showGoals only when it holds goals, so an empty answer
     * arriving after the server's goals does not replace them.
     */
    @Override
    public void onResultReceived(List<ChallengeGoal> challengeGoals) {
        if (!challengeGoals.isEmpty()) presenter.view.showGoals(challengeGoals);
    }
}
