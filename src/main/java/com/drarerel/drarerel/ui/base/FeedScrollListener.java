/*
 * Watches the feed list's scrolling and decides when to fetch the next page. onScrolled adds dy to
 * the owner's scrollOffset and recomputes reachedEnd and canLoadMore. onScrollStateChanged calls
 * loadPage(pageNumber) once scrolling goes idle, if a load is allowed, no refresh is running and
 * the network is up.
 */
package com.drarerel.drarerel.ui.base;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.OnScrollListener;

import com.drarerel.drarerel.exercise.NetworkUtils;

class FeedScrollListener extends OnScrollListener {
    final BaseFeedFragment owner;

    FeedScrollListener(BaseFeedFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        owner.scrollOffset += dy;

        if (owner.adapter != null) {
            final int total = owner.layoutManager.getItemCount();
            // Holds the first visible position; adding the number of attached children
            // approximates one past the last visible row.
            final int lastItem = owner.layoutManager.findFirstVisibleItemPosition();
            final int visibleCount = recyclerView.getChildCount();
            if (lastItem + visibleCount == total) {
                owner.reachedEnd = true;
            }
            // For example, with 20 items, first visible 12 and 5 children, the sum 17 is at least
            // 4 and 17+4 reaches 20, so the end counts as near. Totals below 4 never qualify.
            final boolean atEnd = (lastItem + visibleCount) >= 4 && (lastItem + visibleCount + 4) >= total;
            owner.canLoadMore = atEnd && total > 0 && !owner.loading;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE && owner.canLoadMore && !owner.refreshing) {
            if (NetworkUtils.isNetworkAvailable()) {
                owner.loadPage(owner.pageNumber);
            }
        }
    }
}
