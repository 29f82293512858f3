/*
 * Item decoration that gives every item the same inset on all four sides; the feed decorations in
 * this package extend it and reuse spacing.
 */
package com.drarerel.drarerel.misc;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.State;
import android.view.View;

public class SpacingItemDecoration extends ItemDecoration {

    /**
     * Inset in pixels, resolved from a dimension resource by the public constructor.
     */
    protected int spacing;

    private SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public SpacingItemDecoration(Context context, int spacing) {
        this(context.getResources().getDimensionPixelSize(spacing));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(spacing, spacing, spacing, spacing);
    }

    /**
     * Takes pixels, not a resource id; the value applies to offsets computed afterwards.
     */
    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }
}
