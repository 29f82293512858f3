/*
 * Full-span feed entry that shows the invite-friends layout, with a click listener fixed at
 * construction.
 */
package com.drarerel.drarerel.models.feed;

import android.view.View;

import com.drarerel.drarerel.R;

public class InviteFriendsFeedItem implements FeedItem {

    /**
     * Final, so the listener given to the constructor cannot be replaced later.
     */
    public final View.OnClickListener clickListener;

    public InviteFriendsFeedItem(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }

    @Override
    public int getLayoutId(int index) {
        return R.layout.list_item_invite_friends;
    }
}
