/*
 * Draws a divider drawable between the items of a RecyclerView laid out by a LinearLayoutManager,
 * following its orientation. getItemOffsets reserves space before each item except adapter
 * position 0. onDrawOver paints the divider into that space, over the items. Both rely on
 * getOrientation, which throws for any other layout manager, or when there is none. A null divider
 * turns both off.
 */
package com.drarerel.drarerel.ui.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.LayoutParams;
import android.support.v7.widget.RecyclerView.State;
import android.view.View;

public class DividerItemDecoration extends ItemDecoration {

    private Drawable divider;

    public DividerItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // No offset is added without a divider, or when parent.getChildAdapterPosition returns below 1 for the view.
        if (divider == null || parent.getChildAdapterPosition(view) < 1) return;

        if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            // Only the leading edge is set: a vertical list pushes the item down by the divider's
            // intrinsic height, and a horizontal one pushes it right by the divider's intrinsic
            // width.
            outRect.top = divider.getIntrinsicHeight();
        } else {
            outRect.left = divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent) {
        if (divider == null) {
            super.onDrawOver(canvas, parent);
        } else if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            // The divider spans the padded width and starts at the child's top minus its top
            // margin. For example, a child at top 200 with margin 8 and a 2px divider gets a
            // divider from 192 to 194.
            int l = parent.getPaddingLeft(), r = parent.getWidth() - parent.getPaddingRight();

            int count = parent.getChildCount();
            // Index 1 skips the first child currently attached, so no divider is drawn above the
            // topmost attached view.
            for (int i = 1; i < count; i++) {
                final View child = parent.getChildAt(i);
                // Every child's layout params must be LayoutParams, or this cast throws.
                final LayoutParams params = (LayoutParams) child.getLayoutParams();

                final int height = divider.getIntrinsicHeight();
                int t = child.getTop() - params.topMargin, b = t + height;

                divider.setBounds(l, t, r, b);
                divider.draw(canvas);
            }
        } else {
            final int t = parent.getPaddingTop(), b = parent.getHeight() - parent.getPaddingBottom();

            final int count = parent.getChildCount();
            for (int i = 1; i < count; i++) {
                final View child = parent.getChildAt(i);
                final LayoutParams params = (LayoutParams) child.getLayoutParams();

                final int width = divider.getIntrinsicWidth();
                int l = child.getLeft() - params.leftMargin, r = l + width;

                divider.setBounds(l, t, r, b);
                divider.draw(canvas);
            }
        }
    }

    private int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        }

        throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
    }
}
