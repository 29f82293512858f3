/*
 * Click listener that forwards every click to FeedFragment.openMainMenu with the clicked view;
 * FeedFragment attaches it to the invite-friends card it shows on an empty feed.
 */
package com.drarerel.drarerel.ui.feed;

import android.view.View;

final class FeedMenuClickListener implements View.OnClickListener {
    private final FeedFragment feed;

    private FeedMenuClickListener(FeedFragment feed) {
        this.feed = feed;
    }

    public static View.OnClickListener create(FeedFragment feed) {
        return new FeedMenuClickListener(feed);
    }

    @Override
    public void onClick(View view) {
        feed.openMainMenu(view);
    }
}
