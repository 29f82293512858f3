/*
 * Runnable that keeps one timeline item as given, not copied, and passes it to appendRowNow on its
 * fragment when run.
 */
package com.drarerel.drarerel.ui.feed;

import com.drarerel.drarerel.models.timeline.TimelineItem;

final class DeferredItemRefresh implements Runnable {
    private final TimelineFragment feed;
    private final TimelineItem item;

    private DeferredItemRefresh(TimelineFragment feed, TimelineItem item) {
        this.feed = feed;
        this.item = item;
    }

    public static Runnable create(TimelineFragment feed, TimelineItem item) {
        return new DeferredItemRefresh(feed, item);
    }

    @Override
    public void run() {
        feed.appendRowNow(item);
    }
}
