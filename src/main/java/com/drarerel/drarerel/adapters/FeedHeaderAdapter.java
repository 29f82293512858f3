/*
 * Adds a header placeholder row to the feed adapter. The row's height is stretched by a header
 * offset from NetworkUtils minus the feed side margin; every other view type is created by
 * FeedAdapter.
 */
package com.drarerel.drarerel.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.NetworkUtils;

public class FeedHeaderAdapter extends FeedAdapter {

    private int headerOffset;
    private int sideMargin;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both sizes are read once, together with the inflater, so the parent class finds the
        // inflater already set.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
            headerOffset = NetworkUtils.getHeaderOffset();
            sideMargin = parent.getContext().getResources().getDimensionPixelSize(R.dimen.feed_side_margin);
        }
        if (viewType == R.layout.profile_header_stub) {
            View headerStub = inflater.inflate(viewType, parent, false);
            // For example, a header offset of 200 px and a side margin of 16 px add 184 px to the
            // stub's layout height.
            headerStub.getLayoutParams().height += headerOffset - sideMargin; //side margin up
            return new HeaderViewHolder(this, headerStub);
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
