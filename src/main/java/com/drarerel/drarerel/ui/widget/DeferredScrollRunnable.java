/*
 * Captures a behavior, its CoordinatorLayout, AppBarLayout, target view, pager adapter and a start
 * and end offset at construction. When run, it passes them unchanged to the behavior's
 * animateScroll. Because the fields are final, the animation uses the offsets as they were when
 * the runnable was created, not when it runs.
 */
package com.drarerel.drarerel.ui.widget;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.PagerAdapter;
import android.view.View;

/**
 * DeferredScrollRunnable runs the behavior's scroll animation later
 */
class DeferredScrollRunnable implements Runnable {

    final SmoothAppBarLayout.Behavior behavior;

    final CoordinatorLayout parent;

    final AppBarLayout child;

    final View target;

    final PagerAdapter adapter;

    final int startOffset;

    final int endOffset;

    DeferredScrollRunnable(SmoothAppBarLayout.Behavior behavior,
                           CoordinatorLayout parent, AppBarLayout child,
                           View target, PagerAdapter adapter, int startOffset, int endOffset) {
        this.behavior = behavior;
        this.parent = parent;
        this.child = child;
        this.target = target;
        this.adapter = adapter;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public void run() {
        behavior.animateScroll(parent, child, target, adapter, startOffset, endOffset);
    }
}
