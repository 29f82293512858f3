/*
 * Runnable that calls populateFeed on the fragment it was built with, each time it runs.
 */
package com.drarerel.drarerel.ui.feed;

final class PopulateFeedTask implements Runnable {
    private final TimelineFragment feed;

    private PopulateFeedTask(TimelineFragment feed) {
        this.feed = feed;
    }

    public static Runnable create(TimelineFragment feed) {
        return new PopulateFeedTask(feed);
    }

    @Override
    public void run() {
        feed.populateFeed();
    }
}
