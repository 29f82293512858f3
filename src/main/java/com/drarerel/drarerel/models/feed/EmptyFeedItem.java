/*
 * Full-span feed entry that renders the empty-feed layout and holds a click listener for that
 * view.
 */
package com.drarerel.drarerel.models.feed;

import android.view.View;

import com.drarerel.drarerel.R;

public class EmptyFeedItem implements FeedItem {

    public View.OnClickListener clickListener;

    public EmptyFeedItem(View.OnClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }

    @Override
    public int getLayoutId(int index) {
        return R.layout.list_item_empty_feed;
    }

}
