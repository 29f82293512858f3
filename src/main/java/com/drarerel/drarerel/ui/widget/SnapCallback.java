/*
 * Adapts AppBarSettledCallback to the behavior by calling onAppBarSettled with the
 * CoordinatorLayout and AppBarLayout stored at construction.
 */
package com.drarerel.drarerel.ui.widget;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;

class SnapCallback implements AppBarSettledCallback {

    final BaseBehavior behavior;

    final CoordinatorLayout parent;

    final AppBarLayout child;

    SnapCallback(BaseBehavior behavior, CoordinatorLayout parent, AppBarLayout child) {
        this.behavior = behavior;
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void onSettled(AppBarLayout layout) {
        // The layout argument is ignored in favour of the stored child.
        behavior.onAppBarSettled(parent, child);
    }
}
