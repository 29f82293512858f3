/*
 * Runnable that calls handleFitResult with the boolean fixed at creation, on whichever thread runs
 * it.
 */
package com.drarerel.drarerel.ui.feed;

final class HandleFitResultTask implements Runnable {
    private final TimelineFragment feed;
    private final boolean flag;

    private HandleFitResultTask(TimelineFragment feed, boolean flag) {
        this.feed = feed;
        this.flag = flag;
    }

    public static Runnable create(TimelineFragment feed, boolean flag) {
        return new HandleFitResultTask(feed, flag);
    }

    @Override
    public void run() {
        feed.handleFitResult(flag);
    }
}
