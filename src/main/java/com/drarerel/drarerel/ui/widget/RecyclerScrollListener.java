/*
 * Holds one RecyclerView together with the CoordinatorLayout and AppBarLayout, so scroll callbacks
 * reach the behavior with that context. Horizontal deltas are not passed on.
 */
package com.drarerel.drarerel.ui.widget;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.OnScrollListener;

/**
 * RecyclerScrollListener forwards the vertical scroll deltas of the {@link RecyclerView} to the behavior
 */
class RecyclerScrollListener extends OnScrollListener {

    final BaseBehavior behavior;

    final RecyclerView recyclerView;

    final CoordinatorLayout parent;

    final AppBarLayout child;

    RecyclerScrollListener(BaseBehavior behavior, RecyclerView recyclerView, CoordinatorLayout parent, AppBarLayout child) {
        this.behavior = behavior;
        this.recyclerView = recyclerView;
        this.parent = parent;
        this.child = child;
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The stored view is compared, not the callback argument, so deltas pass only while this
        // RecyclerView is the behavior's scroll target.
        if (this.recyclerView == behavior.scrollTarget) {
            behavior.onScrollChanged(parent, child, this.recyclerView, dy);
        }
    }
}
