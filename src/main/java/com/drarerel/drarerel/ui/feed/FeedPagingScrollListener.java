package com.drarerel.drarerel.ui.feed;

import android.support.v7.widget.LinearLayoutManager;

import com.drarerel.drarerel.ui.widget.EndlessScrollListener;

/**
 * Asks the timeline presenter for more entries whenever the endless
 * scroll listener requests the next page.
 */
class FeedPagingScrollListener extends EndlessScrollListener {
    final TimelineFragment feed;

    FeedPagingScrollListener(TimelineFragment feed, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.feed = feed;
    }

    @Override
    public void onLoadMore() {
        // The same argument, 3, goes with every page request, however far the list has scrolled.
        feed.timelinePresenter.syncDays(3);
    }
}
