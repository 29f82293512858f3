/*
 * Computes each position's grid span for UserFeedFragment, reading the fragment's adapter and
 * layoutManager on every call, so both must exist before layout. For example, with a span count of
 * 2, the view model header at position 0 gets 2 and a post at position 4 gets 1.
 */
package com.drarerel.drarerel.ui.feed;

import android.support.v7.widget.GridLayoutManager.SpanSizeLookup;

import com.drarerel.drarerel.models.feed.EmptyFeedItem;
import com.drarerel.drarerel.models.feed.FeedItem;
import com.drarerel.drarerel.models.feed.NoInternetFeedItem;

class UserFeedSpanSizeLookup extends SpanSizeLookup {

    final UserFeedFragment fragment;

    UserFeedSpanSizeLookup(UserFeedFragment fragment) {
        this.fragment = fragment;
    }

    // Empty and offline items, as well as the header at position 0, span the full width
    @Override
    public int getSpanSize(int position) {
        FeedItem feedItem = fragment.adapter.getItem(position);

        if (feedItem instanceof EmptyFeedItem || feedItem instanceof NoInternetFeedItem) {
            return fragment.layoutManager.getSpanCount();
        } else if (position == 0) {
            return fragment.layoutManager.getSpanCount();
        } else {
            return 1;
        }
    }
}
