/*
 * Decorates a RecyclerView whose adapter must be a TimelineAdapter, giving each row spacing and
 * drawing DividerDrawable's line in that space. In vertical mode getItemOffsets reserves
 * getSpacing pixels below each row, and onDraw stretches the line across that gap only when the
 * row and the next one are both ordinary items. In horizontal mode each row gets right-hand space
 * of the indicator width and a line segment after it. The orientation set at construction decides
 * which of these paths runs.
 */
package com.drarerel.drarerel.models.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.LayoutParams;
import android.support.v7.widget.RecyclerView.State;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapters.TimelineAdapter;
import com.drarerel.drarerel.models.GoogleAdvertisement;

public class DividerItemDecoration extends ItemDecoration {

    /**
     * One drawable is shared by all rows, and its bounds are reset before each draw call.
     */
    private final DividerDrawable divider;
    private int orientation;


    public DividerItemDecoration(Context context, int orientation) {
        this.divider = new DividerDrawable(context, R.color.grey_400);
        setOrientation(orientation);
    }


    // 0 is horizontal, 1 is vertical
    public void setOrientation(int orientation) {
        // Only 0 and 1 pass; anything else throws, so orientation always holds one of the two
        // values.
        if (orientation != 1 && orientation != 0) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, State state) {
        super.onDrawOver(c, parent, state);
        // onDraw paints beneath the item views, so the line shows only in the gaps between them.
        if (orientation == 1) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        // The line's left and right are the padded edges of the list, but DividerDrawable draws at
        // a fixed x and does not use them.
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final LayoutParams params = (LayoutParams) child.getLayoutParams();
            // The segment starts just below the child's bottom margin, where the offset space
            // begins.
            final int top = child.getBottom() + params.bottomMargin;

            final TimelineAdapter adapter = (TimelineAdapter) parent.getAdapter();
            final int position = parent.getLayoutManager().getPosition(child);

            // A child without a position reports a negative value and is skipped, since it cannot
            // be looked up in the adapter.
            if (position < 0) {
                continue;
            }

            final TimelineItem previousItem = adapter.getItem(position);
            // The last row has no next item: with 5 items, position 4 exceeds 3, so nextItem is
            // null.
            final TimelineItem nextItem = (position > adapter.getItemCount()-2) ? null : adapter.getItem(position+1);

            // The height is the spacing only when neither neighbor is a banner or an ad and the
            // next row is not a date header; otherwise bottom equals top and the line has no
            // length. A row followed by a date header therefore gets no line.
            int bottom = top + ((!(previousItem instanceof BannerItem) &&
                    nextItem != null && !(nextItem instanceof BannerItem) &&
                    !(nextItem instanceof DateHeaderItem) &&
                    !(previousItem instanceof GoogleAdvertisement) &&
                    !(nextItem instanceof GoogleAdvertisement)) ? getSpacing(previousItem) : 0);
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final LayoutParams params = (LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            // Horizontal segments are 16dp wide, while getItemOffsets reserves the indicator width
            // on the right.
            final int right = left + divider.getSize();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    private int getSpacing(TimelineItem nextItem) {
        // Yields divider.getSize(), the 16dp spacing in pixels, for every item, whether it is a
        // header or not.
        return nextItem instanceof DateHeaderItem ?
                divider.getSize() * 1 : divider.getSize();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        if (orientation == 1) {
            // The adapter position is negative while the adapter has pending updates; such views
            // get no bottom offset from this call.
            final int pos = parent.getChildViewHolder(view).getAdapterPosition();
            if (pos >= 0) {
                final TimelineAdapter adapter = (TimelineAdapter) parent.getAdapter();
                final TimelineItem item = adapter.getItem(pos);
                outRect.bottom = getSpacing(item);
            }
        } else {
            outRect.right = divider.getWidth();
        }
    }

}
