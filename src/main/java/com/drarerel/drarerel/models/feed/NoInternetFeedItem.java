/*
 * Full-span feed entry that shows the no-connection layout; its public listener can be reassigned
 * after construction.
 */
package com.drarerel.drarerel.models.feed;

import android.view.View;

import com.drarerel.drarerel.R;

public class NoInternetFeedItem implements FeedItem {

    public View.OnClickListener clickListener;

    public NoInternetFeedItem(View.OnClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }

    @Override
    public int getLayoutId(int index) {
        return R.layout.list_item_no_internet_connection;
    }
}
