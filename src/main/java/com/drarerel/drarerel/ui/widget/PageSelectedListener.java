/*
 * Passes only page selections from a ViewPager to the behavior, with the stored CoordinatorLayout
 * and AppBarLayout. Scroll progress and scroll state changes are ignored.
 */
package com.drarerel.drarerel.ui.widget;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;

/**
 * PageSelectedListener is used to adjust the {@link AppBarLayout} whenever a new page gets selected
 */
class PageSelectedListener implements ViewPager.OnPageChangeListener {

    final BaseBehavior behavior;

    final CoordinatorLayout parent;

    final AppBarLayout child;

    PageSelectedListener(BaseBehavior behavior, CoordinatorLayout parent, AppBarLayout child) {
        this.behavior = behavior;
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void onPageSelected(int position) {
        // The position is the index of the newly selected page, forwarded unchanged.
        behavior.onPageSelected(parent, child, position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        return;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        return;
    }
}
