/*
 * Endless-scroll callback that asks for the next page of 24 comments, using
 * ChallengeCommentsFragment's page counter, which showItems advances.
 */
package com.drarerel.drarerel.ui.challenges;

import com.drarerel.drarerel.misc.EndlessScrollListener;

class CommentsLoadMoreTask extends EndlessScrollListener {
    final ChallengeCommentsFragment fragment;

    CommentsLoadMoreTask(ChallengeCommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onLoadMore() {
        fragment.presenter.loadComments(fragment.page, 24);
    }
}
