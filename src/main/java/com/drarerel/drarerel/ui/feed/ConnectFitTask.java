/*
 * Runnable that calls connectFit on the TimelineFragment it was created with, on whatever thread
 * runs it.
 */
package com.drarerel.drarerel.ui.feed;

final class ConnectFitTask implements Runnable {
    private final TimelineFragment feed;

    private ConnectFitTask(TimelineFragment feed) {
        this.feed = feed;
    }

    public static Runnable create(TimelineFragment feed) {
        return new ConnectFitTask(feed);
    }

    @Override
    public void run() {
        feed.connectFit();
    }
}
