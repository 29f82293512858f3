/*
 * Holds back a new pull while a refresh is running, by refusing to start a nested scroll during
 * it; otherwise the standard SwipeRefreshLayout handling decides.
 */
package com.drarerel.drarerel.ui.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

public class MultiPullSwipeRefreshLayout extends SwipeRefreshLayout {
    public MultiPullSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MultiPullSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return !isRefreshing() && super.onStartNestedScroll(child, target, nestedScrollAxes);
    }
}
