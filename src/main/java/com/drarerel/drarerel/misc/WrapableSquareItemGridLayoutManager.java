/*
 * Grid layout manager that measures itself from its items so it can wrap its content. onMeasure
 * visits the first position of each row or column and measures that item through measureChild into
 * the shared childSize array. It adds up a total size, then lets exact parent constraints replace
 * it.
 */
package com.drarerel.drarerel.misc;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.Recycler;
import android.support.v7.widget.RecyclerView.State;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

/**
 * Sizes itself from its items rather than from the parent, treating vertical rows as squares of
 * width divided by getSpanCount().
 */
public class WrapableSquareItemGridLayoutManager extends GridLayoutManager {

    /**
     * Scratch buffer reused by every measurement: index 0 holds width and index 1 height, both
     * including margins.
     */
    private final int[] childSize = new int[2];

    public WrapableSquareItemGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onMeasure(Recycler recycler, State state, int widthSpec, int heightSpec) {

        int widthMode = MeasureSpec.getMode(widthSpec),
                heightMode = MeasureSpec.getMode(heightSpec),
                widthSize = MeasureSpec.getSize(widthSpec),
                heightSize = MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;

        // Steps by getSpanCount(), so every visited position is a multiple of getSpanCount() and the i % getSpanCount() == 0 checks
        // always pass.
        for (int i = 0; i < getItemCount(); i += getSpanCount()) {
            measureChild(recycler, i, MeasureSpec.makeMeasureSpec(i, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(i, MeasureSpec.UNSPECIFIED), childSize);

            // In horizontal mode the measured widths add up, and the height comes from the item at
            // position 0.
            if (getOrientation() == HORIZONTAL) {
                if (i % getSpanCount() == 0) {
                    width += childSize[0];
                }
                if (i == 0) {
                    height = childSize[1];
                }
            } else {
                if (i % getSpanCount() == 0) {
                    // Row height is widthSize / getSpanCount(); width 1080 with getSpanCount() = 3 gives 360 per row,
                    // and 7 items (positions 0, 3, 6) give 1080.
                    height += widthSize / getSpanCount();
                }
                // In vertical mode the width comes from the item at position 0, not from
                // widthSize.
                if (i == 0) {
                    width = childSize[0];
                }
            }
        }

        // EXACTLY replaces the computed width with the spec size; AT_MOST and UNSPECIFIED keep the
        // computed value unclamped. With no items the loop does nothing, so the size is 0 unless
        // the spec is EXACTLY.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                width = widthSize;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
        }

        // Height follows the same rule as width.
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                height = heightSize;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(width, height);

    }

    private void measureChild(Recycler recycler, int position, int widthSpec,
                              int heightSpec, int[] measuredDimension) {
        // The view comes from the recycler, which binds adapter data to it before it is measured.
        View view = recycler.getViewForPosition(position);
        if (view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The child specs subtract this manager's padding and follow the item's layout params
            // width and height.
            view.measure(ViewGroup.getChildMeasureSpec(widthSpec,
                    getPaddingLeft() + getPaddingRight(), p.width),
                    ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), p.height));

            measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            // The view goes back to the recycler so the layout pass can reuse it.
            recycler.recycleView(view);
        }
    }


}
