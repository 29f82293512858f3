/*
 * Carries one banner onto the UI thread through runOnUiThread when addItemSafely is called off the
 * main thread; running it calls insertItemNow, which adds the banner to the adapter.
 */
package com.drarerel.drarerel.ui.feed;

import com.drarerel.drarerel.models.timeline.BannerItem;

final class InsertItemTask implements Runnable {

    private final TimelineFragment owner;
    private final BannerItem item;

    private InsertItemTask(TimelineFragment owner, BannerItem item) {
        this.owner = owner;
        this.item = item;
    }

    public static Runnable create(TimelineFragment owner, BannerItem item) {
        return new InsertItemTask(owner, item);
    }

    @Override
    public void run() {
        owner.insertItemNow(item);
    }
}
