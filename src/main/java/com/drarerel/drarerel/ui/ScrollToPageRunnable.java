/*
 * Carries one target page from the timer thread to the UI thread; run calls
 * AutoScrollTask.scrollToPage with the page fixed at creation.
 */
package com.drarerel.drarerel.ui;

final class ScrollToPageRunnable implements Runnable {

    private final AutoScrollTask task;
    private final int page;

    private ScrollToPageRunnable(AutoScrollTask task, int page) {
        this.task = task;
        this.page = page;
    }

    public static Runnable create(AutoScrollTask task, int page) {
        return new ScrollToPageRunnable(task, page);
    }

    @Override
    public void run() {
        task.scrollToPage(page);
    }
}
