// Stand-in for the BaseBehavior of henrytao's smooth-app-bar-layout (not served), which the app
// carried in its own ui.widget package beside SmoothAppBarLayout. The scroll target's deltas move
// the bar within its scroll range; a settled bar snaps to the nearer edge; a new page expands it.
package com.drarerel.drarerel.ui.widget;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

public abstract class BaseBehavior extends AppBarLayout.Behavior {

    View scrollTarget;
    private int scrollOffset;

    int getScrollOffset() {
        return scrollOffset;
    }

    void onScrollChanged(CoordinatorLayout parent, AppBarLayout child, View target, int dy) {
        scrollOffset += dy;
        int offset = getTopAndBottomOffset() - dy;
        setTopAndBottomOffset(Math.max(-child.getTotalScrollRange(), Math.min(0, offset)));
    }

    void onAppBarSettled(CoordinatorLayout parent, AppBarLayout child) {
        int range = child.getTotalScrollRange();
        setTopAndBottomOffset(-getTopAndBottomOffset() > range / 2 ? -range : 0);
    }

    void onPageSelected(CoordinatorLayout parent, AppBarLayout child, int position) {
        scrollOffset = 0;
        setTopAndBottomOffset(0);
    }
}
