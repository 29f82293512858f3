/*
 * Runnable that makes one scrollToSavedPosition call on its fragment each time it runs.
 */
package com.drarerel.drarerel.ui.feed;

final class ScrollToSavedPositionTask implements Runnable {
    private final TimelineFragment feed;

    private ScrollToSavedPositionTask(TimelineFragment feed) {
        this.feed = feed;
    }

    public static Runnable create(TimelineFragment feed) {
        return new ScrollToSavedPositionTask(feed);
    }

    @Override
    public void run() {
        feed.scrollToSavedPosition();
    }
}
