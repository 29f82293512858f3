/*
 * Feed item decoration that insets every item by spacing on the left, right and bottom. It also
 * adds a top inset unless the feed adapter reports mode 0.
 */
package com.drarerel.drarerel.misc;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.State;
import android.view.View;

import com.drarerel.drarerel.adapters.FeedAdapter;

public class EmptyStateSpacingDecoration extends SpacingItemDecoration {

    private FeedAdapter adapter;

    public EmptyStateSpacingDecoration(Context context, int spacingResId) {
        super(context, spacingResId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        // The adapter is looked up on the first offset request and reused afterwards.
        if (adapter == null) {
            adapter = (FeedAdapter) parent.getAdapter();
        }
        if (adapter.getFeedMode() == 0) {
            // With spacing 16 in mode 0 the inset is (16, 0, 16, 16).
            outRect.set(spacing, 0, spacing, spacing);
        } else {
            outRect.set(spacing, spacing, spacing, spacing);
        }
    }

}
