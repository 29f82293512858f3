/*
 * ImageView that measures normally, then sets its width equal to the measured height. A view 120px
 * tall becomes 120 by 120, whatever width its parent offered.
 */
package com.drarerel.drarerel.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareHeightImageView extends ImageView {

    public SquareHeightImageView(final Context context) {
        super(context);
    }

    public SquareHeightImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareHeightImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Read after super.onMeasure, since the height is only known once the normal measure pass
        // has finished.
        final int height = getMeasuredHeight();
        setMeasuredDimension(height, height);
    }
}
