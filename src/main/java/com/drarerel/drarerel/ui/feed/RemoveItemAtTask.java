/*
 * Posted to the main handler by refreshItemAt while the list is computing layout; when run, it
 * calls removeItemAt, which adjusts the scroll offset and then removes the banner.
 */
package com.drarerel.drarerel.ui.feed;

final class RemoveItemAtTask implements Runnable {

    private final TimelineFragment owner;
    private final int position;

    private RemoveItemAtTask(TimelineFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public static Runnable create(TimelineFragment owner, int position) {
        return new RemoveItemAtTask(owner, position);
    }

    @Override
    public void run() {
        owner.removeItemAt(position);
    }
}
