/*
 * Holds one banner so it can be posted to the main handler later; when run, it hands the banner to
 * the fragment's appendItemNow, which adds it through adapter.addBanner.
 */
package com.drarerel.drarerel.ui.feed;

import com.drarerel.drarerel.models.timeline.BannerItem;

final class AppendItemTask implements Runnable {

    private final TimelineFragment owner;
    private final BannerItem item;

    private AppendItemTask(TimelineFragment owner, BannerItem item) {
        this.owner = owner;
        this.item = item;
    }

    public static Runnable create(TimelineFragment owner, BannerItem item) {
        return new AppendItemTask(owner, item);
    }

    @Override
    public void run() {
        owner.appendItemNow(item);
    }
}
