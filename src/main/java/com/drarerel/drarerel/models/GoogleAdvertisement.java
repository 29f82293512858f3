/*
 * An advertisement entry that can sit in both feed and timeline lists. It holds the ad's width,
 * height and ad unit id, all set once in the constructor. Both layout getters return the same
 * layout whatever position is passed. The timestamp it reports is simply the id given by the
 * caller, and refresh has nothing to update because every field is final.
 */
package com.drarerel.drarerel.models;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.feed.FeedItem;
import com.drarerel.drarerel.models.timeline.TimelineItem;

public class GoogleAdvertisement implements FeedItem, TimelineItem {
    private final long id;
    private final int adWidth;
    private final int adHeight;
    private final String adUnitId;

    public GoogleAdvertisement(long id, int adWidth, int adHeight, String adUnitId) {
        this.id = id;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        this.adUnitId = adUnitId;
    }


    @Override
    public boolean isFullSpan() {
        // Claims the full width, while getSpanSize further down returns 0; both values are fixed.
        return true;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.timeline_google_advertisement;
    }

    @Override
    public int getLayoutId() {
        return R.layout.timeline_google_advertisement;
    }

    @Override
    public long getTimestamp() {
        // Returns the constructor's id rather than any time value, so any ordering by timestamp
        // depends on the id the caller chose.
        return id;
    }

    @Override
    public void refresh() {

    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isRemovable() {
        return true;
    }

    @Override
    public int getViewType() {
        // A fixed view type of 0 for every instance.
        return 0;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
