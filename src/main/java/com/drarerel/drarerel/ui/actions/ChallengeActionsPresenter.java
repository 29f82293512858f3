/*
 * Sends join, leave, delete and load requests for the one challenge id fixed at construction. Each
 * request gets a new callback that holds this presenter and reports back through its view field.
 * Join, leave and load switch the view's loading state on first, and the callbacks switch it off
 * again.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.api.service.ChallengesService;

public class ChallengeActionsPresenter {
    private final ChallengesService service;
    private final long challengeId;

    final ChallengeView view;

    public ChallengeActionsPresenter(ChallengeView view, ChallengesService service, long challengeId) {
        this.view = view;
        this.service = service;
        this.challengeId = challengeId;
    }

    public void joinChallenge() {
        view.setLoading(true);
        service.joinChallenge(challengeId, "", new JoinChallengeCallback(this));
    }

    public void leaveChallenge() {
        view.setLoading(true);
        service.leaveChallenge(challengeId, "", new LeaveChallengeCallback(this));
    }

    public void deleteChallenge() {
        service.deleteChallenge(challengeId, new DeleteChallengeCallback(this));
    }

    public void loadChallenge() {
        view.setLoading(true);
        service.getChallenge(challengeId, new GetChallengeCallback(this));
    }
}
