/*
 * Runnable that stores a long position when created and calls loadDay with it when run; the value
 * is captured once.
 */
package com.drarerel.drarerel.ui.feed;

final class LoadDayTask implements Runnable {
    private final TimelineFragment feed;
    private final long position;

    private LoadDayTask(TimelineFragment feed, long position) {
        this.feed = feed;
        this.position = position;
    }

    public static Runnable create(TimelineFragment feed, long position) {
        return new LoadDayTask(feed, position);
    }

    @Override
    public void run() {
        feed.loadDay(position);
    }
}
