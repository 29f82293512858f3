/*
 * Wraps one call to SmoothAppBarLayout.Behavior.syncOffset so it can be handed to anything that
 * runs a Runnable later. The constructor stores the layout, app bar, target view, adapter and the
 * from/to offsets, and run() passes them through unchanged.
 */
package com.drarerel.drarerel.ui.widget;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.PagerAdapter;
import android.view.View;

class BehaviorScrollTask implements Runnable {

    final SmoothAppBarLayout.Behavior behavior;
    final CoordinatorLayout coordinatorLayout;
    final AppBarLayout appBarLayout;
    final View target;
    final PagerAdapter adapter;
    final int offsetFrom, offsetTo;

    BehaviorScrollTask(SmoothAppBarLayout.Behavior behavior, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, PagerAdapter adapter, int offsetFrom, int offsetTo) {
        this.behavior = behavior;
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.target = target;
        this.adapter = adapter;
        this.offsetFrom = offsetFrom;
        this.offsetTo = offsetTo;
    }

    @Override
    public void run() {
        // The offsets are fixed when the task is built, so a task queued earlier replays the
        // values it was built with, not current ones.
        behavior.syncOffset(coordinatorLayout, appBarLayout, target, adapter, offsetFrom, offsetTo);
    }
}
