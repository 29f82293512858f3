/*
 * Requests either a searched page of challenges or one user's page, marking the view as loading
 * before each call. Separate callbacks route the two results to showChallenges or
 * showUserChallenges.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.api.service.ChallengesService;

public class ChallengeListPresenter {
    private final ChallengesService service;

    final ChallengeListView view;

    public ChallengeListPresenter(ChallengeListView view, ChallengesService service) {
        this.view = view;
        this.service = service;
    }

    public void loadChallenges(String query, int offset, int limit) {
        view.setLoading(true);
        service.getChallenges(query, offset, limit, new ChallengesCallback(this));
    }

    public void loadUserChallenges(long userId, int offset, int limit) {
        view.setLoading(true);
        service.getUserChallenges(userId, offset, limit, new UserChallengesCallback(this));
    }
}
