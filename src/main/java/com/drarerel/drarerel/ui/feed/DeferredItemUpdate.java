package com.drarerel.drarerel.ui.feed;

import com.drarerel.drarerel.models.timeline.TimelineItem;

/**
 * Holds one timeline item and passes it to insertRowNow when run; the item reference is not
 * copied.
 */
final class DeferredItemUpdate implements Runnable {
    private final TimelineFragment feed;
    private final TimelineItem item;

    private DeferredItemUpdate(TimelineFragment feed, TimelineItem item) {
        this.feed = feed;
        this.item = item;
    }

    public static Runnable create(TimelineFragment feed, TimelineItem item) {
        return new DeferredItemUpdate(feed, item);
    }

    @Override
    public void run() {
        feed.insertRowNow(item);
    }
}
