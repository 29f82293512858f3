/*
 * Contract for feed entries: which layout to inflate, and whether the entry spans the full row.
 */
package com.drarerel.drarerel.models.feed;

public interface FeedItem {
    int getLayoutId(int index);

    boolean isFullSpan();
}
