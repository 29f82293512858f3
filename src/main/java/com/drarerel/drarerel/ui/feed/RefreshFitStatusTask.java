/*
 * Runnable that calls refreshFitStatus on its fragment; it keeps no state besides the fragment, so
 * each run refreshes again.
 */
package com.drarerel.drarerel.ui.feed;

final class RefreshFitStatusTask implements Runnable {
    private final TimelineFragment feed;

    private RefreshFitStatusTask(TimelineFragment feed) {
        this.feed = feed;
    }

    public static Runnable create(TimelineFragment feed) {
        return new RefreshFitStatusTask(feed);
    }

    @Override
    public void run() {
        feed.refreshFitStatus();
    }
}
