/*
 * Endless-scroll callback that loads AllChallengesFragment's next page of challenges, 32 per page,
 * for the current user's world, using the fragment's page counter.
 */
package com.drarerel.drarerel.ui.challenges;

import com.drarerel.drarerel.misc.EndlessScrollListener;
import com.drarerel.drarerel.models.User;

class ChallengeDetailsRefreshTask extends EndlessScrollListener {
    final AllChallengesFragment fragment;

    ChallengeDetailsRefreshTask(AllChallengesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onLoadMore() {
        // The world is read from the current user on every load rather than cached.
        String world = User.getCurrentUser().getWorld();
        fragment.presenter.loadChallenges(world, fragment.page, 32);
    }
}
