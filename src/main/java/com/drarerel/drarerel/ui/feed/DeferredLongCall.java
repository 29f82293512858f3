package com.drarerel.drarerel.ui.feed;

/**
 * Keeps one long value and passes it unchanged to loadDay when this runs.
 */
final class DeferredLongCall implements Runnable {
    private final TimelineFragment feed;
    private final long position;

    private DeferredLongCall(TimelineFragment feed, long position) {
        this.feed = feed;
        this.position = position;
    }

    public static Runnable create(TimelineFragment feed, long position) {
        return new DeferredLongCall(feed, position);
    }

    @Override
    public void run() {
        feed.loadDay(position);
    }
}
