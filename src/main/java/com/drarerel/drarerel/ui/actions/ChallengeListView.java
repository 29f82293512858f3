/*
 * Receives challenge lists, the empty state and loading toggles from ChallengeListPresenter's
 * callbacks.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.Challenge;

import java.util.List;

public interface ChallengeListView {
    void showChallenges(List<Challenge> challenges);
    void showUserChallenges(List<Challenge> challenges);
    void showEmpty();
    void setLoading(boolean isLoading);
}
