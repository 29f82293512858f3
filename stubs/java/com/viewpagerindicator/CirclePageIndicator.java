// Stand-in for ViewPagerIndicator's CirclePageIndicator (not served): a plain view bound to a
// ViewPager. It draws nothing.
package com.viewpagerindicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class CirclePageIndicator extends View {
    private ViewPager viewPager;

    public CirclePageIndicator(Context context) {
        super(context);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As small as a row of dots, not all the room a wrap_content parent offers.
        int dot = (int) (8 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(dot * 4, widthMeasureSpec), resolveSize(dot, heightMeasureSpec));
    }

    public void setViewPager(ViewPager view) {
        // Neither checks for an adapter nor listens for page changes, unlike the library, which
        // throws when the pager has no adapter.
        viewPager = view;
        invalidate();
    }
}
