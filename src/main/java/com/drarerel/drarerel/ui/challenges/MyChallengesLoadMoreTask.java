/*
 * Endless-scroll callback that loads the next page of 32 of the current user's challenges, using
 * MyChallengesFragment's userId and page counter.
 */
package com.drarerel.drarerel.ui.challenges;

import com.drarerel.drarerel.misc.EndlessScrollListener;

class MyChallengesLoadMoreTask extends EndlessScrollListener {
    final MyChallengesFragment fragment;

    MyChallengesLoadMoreTask(MyChallengesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onLoadMore() {
        fragment.presenter.loadUserChallenges(fragment.userId, fragment.page, 32);
    }
}
