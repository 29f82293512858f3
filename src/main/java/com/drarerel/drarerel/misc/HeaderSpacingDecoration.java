package com.drarerel.drarerel.misc;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.State;
import android.view.View;

import com.drarerel.drarerel.adapters.FeedAdapter;

public class HeaderSpacingDecoration extends SpacingItemDecoration {

    private FeedAdapter adapter;
    private int firstItemBottomSpacing;

    public HeaderSpacingDecoration(Context context, int spacingResId, int firstItemBottomSpacingResId) {
        super(context, spacingResId);
        // Resolved to pixels once at construction.
        firstItemBottomSpacing = context.getResources().getDimensionPixelSize(firstItemBottomSpacingResId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        if (adapter == null) {
            adapter = (FeedAdapter) parent.getAdapter();
        }
        // When parent.getChildLayoutPosition(view) is 0 the view gets no side or top inset, only firstItemBottomSpacing
        // below.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.set(0, 0, 0, firstItemBottomSpacing);
        } else {
            // Same rule as EmptyStateSpacingDecoration: mode 0 drops the top inset. The adapter
            // must be a FeedAdapter.
            if (adapter.getFeedMode() == 0) {
                outRect.set(spacing, 0, spacing, spacing);
            } else {
                outRect.set(spacing, spacing, spacing, spacing);
            }
        }
    }
}
