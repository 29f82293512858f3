/*
 * Hands the vertical scroll deltas of its own ObservableNestedScrollView to the behavior's
 * onScrollChanged, together with the stored CoordinatorLayout and AppBarLayout.
 */
package com.drarerel.drarerel.ui.widget;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;

class NestedScrollDelegate implements NestedScrollListener {
    final BaseBehavior behavior;
    final ObservableNestedScrollView scrollView;
    final CoordinatorLayout parent;
    final AppBarLayout child;

    NestedScrollDelegate(BaseBehavior behavior, ObservableNestedScrollView scrollView, CoordinatorLayout parent, AppBarLayout child) {
        this.behavior = behavior;
        this.scrollView = scrollView;
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void onNestedScroll(NestedScrollView scrollView, int deltaX, int deltaY) {
        // Compares the stored view, not the argument, so deltas pass only while this view is the
        // behavior's current scroll target. deltaX is dropped.
        if (this.scrollView == behavior.scrollTarget) {
            behavior.onScrollChanged(parent, child, this.scrollView, deltaY);
        }
    }
}
