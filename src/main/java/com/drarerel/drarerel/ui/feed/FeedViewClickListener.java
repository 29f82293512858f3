/*
 * Click listener that passes each clicked view to the fragment's onToolbarClick; the factory
 * stands in for the private constructor.
 */
package com.drarerel.drarerel.ui.feed;

import android.view.View;

final class FeedViewClickListener implements View.OnClickListener {
    private final TimelineFragment feed;

    private FeedViewClickListener(TimelineFragment feed) {
        this.feed = feed;
    }

    public static View.OnClickListener create(TimelineFragment feed) {
        return new FeedViewClickListener(feed);
    }

    @Override
    public void onClick(View view) {
        feed.onToolbarClick(view);
    }
}
