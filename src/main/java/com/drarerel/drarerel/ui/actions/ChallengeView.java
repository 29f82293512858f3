/*
 * Receives the results of the single-challenge load, join, leave and delete requests, plus loading
 * toggles, from their callbacks.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.Challenge;

public interface ChallengeView {
    void showChallenge(Challenge challenge);
    void onLoadFailed();
    void onJoinSucceeded();
    void onJoinFailed();
    void onLeaveSucceeded();
    void onLeaveFailed();
    void onDeleteSucceeded();
    void setLoading(boolean b);
}
