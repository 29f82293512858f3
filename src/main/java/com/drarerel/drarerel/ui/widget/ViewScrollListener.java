/*
 * Reports scroll changes of one view to the behavior while that view is the behavior's scroll
 * target.
 */
package com.drarerel.drarerel.ui.widget;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewTreeObserver;

class ViewScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    final BaseBehavior behavior;

    final View view;

    final CoordinatorLayout parent;

    final AppBarLayout child;

    ViewScrollListener(BaseBehavior behavior, View view, CoordinatorLayout parent, AppBarLayout child) {
        this.behavior = behavior;
        this.view = view;
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void onScrollChanged() {
        if (view == behavior.scrollTarget) {
            // The tree observer gives no delta, so it is derived from the view's scrollY minus the
            // behavior's stored offset. For example, 300 - 250 gives 50.
            behavior.onScrollChanged(parent, child, view, view.getScrollY() - behavior.getScrollOffset());
        }
    }
}
