/*
 * Feed entry for the profile header stub layout; unlike the other feed items here, it does not
 * span the full row.
 */
package com.drarerel.drarerel.models.feed;

import com.drarerel.drarerel.R;

public class ProfileHeaderStubFeedItem implements FeedItem {
    @Override
    public boolean isFullSpan() {
        return false;
    }

    @Override
    public int getLayoutId(int
                                   index) {
        return R.layout.profile_header_stub;
    }
}
