/*
 * Makes the empty and no-internet placeholders span every column of the grid, while every other
 * feed item takes a single column.
 */
package com.drarerel.drarerel.ui.base;

import android.support.v7.widget.GridLayoutManager.SpanSizeLookup;

import com.drarerel.drarerel.models.feed.EmptyFeedItem;
import com.drarerel.drarerel.models.feed.FeedItem;
import com.drarerel.drarerel.models.feed.NoInternetFeedItem;

class FeedSpanSizeLookup extends SpanSizeLookup {
    final BaseFeedFragment owner;

    FeedSpanSizeLookup(BaseFeedFragment owner) {
        this.owner = owner;
    }

    @Override
    public int getSpanSize(int position) {
        final FeedItem item = owner.adapter.getItem(position);
        // Uses the span count at lookup time, so a placeholder also fills the row after
        // setLayoutMode changes the columns.
        return (item instanceof EmptyFeedItem || item instanceof NoInternetFeedItem) ? owner.layoutManager.getSpanCount() : 1;
    }
}
