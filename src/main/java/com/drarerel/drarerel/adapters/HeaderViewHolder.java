/*
 * Holds a header placeholder row and keeps a reference to the FeedHeaderAdapter that created it.
 */
package com.drarerel.drarerel.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class HeaderViewHolder extends RecyclerView.ViewHolder {
    final FeedHeaderAdapter parentAdapter;

    HeaderViewHolder(FeedHeaderAdapter parentAdapter, View itemView) {
        super(itemView);
        this.parentAdapter = parentAdapter;
    }
}
