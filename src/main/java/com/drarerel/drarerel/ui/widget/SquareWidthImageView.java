/*
 * ImageView that measures normally, then forces its height to equal the measured width, so a view
 * 300px wide is measured as 300 by 300.
 */
package com.drarerel.drarerel.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareWidthImageView extends ImageView {

    public SquareWidthImageView(final Context context) {
        super(context);
    }

    public SquareWidthImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareWidthImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Read after super.onMeasure, which is what sets the measured width.
        final int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
