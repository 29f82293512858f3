/*
 * Sent to the UI thread by refreshItemAt when called off the main thread; when run, it calls
 * removeItemNow, which shrinks the scroll offset and then removes the banner.
 */
package com.drarerel.drarerel.ui.feed;

final class RemoveItemNowTask implements Runnable {

    private final TimelineFragment owner;
    private final int position;

    private RemoveItemNowTask(TimelineFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public static Runnable create(TimelineFragment owner, int position) {
        return new RemoveItemNowTask(owner, position);
    }

    @Override
    public void run() {
        owner.removeItemNow(position);
    }
}
