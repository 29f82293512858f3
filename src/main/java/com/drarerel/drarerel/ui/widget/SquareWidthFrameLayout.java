/*
 * FrameLayout that measures itself and its children with the width constraint for both dimensions,
 * ignoring the height spec it receives.
 */
package com.drarerel.drarerel.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareWidthFrameLayout extends FrameLayout {

    public SquareWidthFrameLayout(Context context) {
        super(context);
    }

    public SquareWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareWidthFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SquareWidthFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact width of 200px, the height spec is also exactly 200px, giving a 200x200
        // square. With a non-exact width, the height gets the same mode and limit.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
