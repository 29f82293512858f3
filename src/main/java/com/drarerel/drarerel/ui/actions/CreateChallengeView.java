/*
 * Receives goal lists and the result of a create request from CreateChallengePresenter's
 * callbacks.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.Challenge;
import com.drarerel.drarerel.models.ChallengeGoal;

import java.util.List;

public interface CreateChallengeView {
    void showGoals(List<ChallengeGoal> goals);
    void showChallenge(Challenge challenge);
    void showNotCreated();
    void showError();
}
