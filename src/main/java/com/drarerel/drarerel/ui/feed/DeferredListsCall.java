/*
 * Runnable that keeps a feed time and two raw lists by reference and hands all three to
 * applyDayData when run, so any change to the lists before it runs is seen.
 */
package com.drarerel.drarerel.ui.feed;

import java.util.List;

final class DeferredListsCall implements Runnable {
    private final TimelineFragment feed;
    private final long feedTime;
    private final List itemList;
    private final List extraItems;

    private DeferredListsCall(TimelineFragment feed, long feedTime, List itemList, List extraItems) {
        this.feed = feed;
        this.feedTime = feedTime;
        this.itemList = itemList;
        this.extraItems = extraItems;
    }

    public static Runnable create(TimelineFragment feed, long feedTime, List itemList, List extraItems) {
        return new DeferredListsCall(feed, feedTime, itemList, extraItems);
    }

    @Override
    public void run() {
        feed.applyDayData(feedTime, itemList, extraItems);
    }
}
