/*
 * On the add button's first pre-draw, removes itself and schedules MainActivityDelayedRunnable on
 * App.handler 300 ms later; that runnable calls refresh, which shows the add-food hint.
 */
package com.drarerel.drarerel.ui.navigation;

import android.view.ViewTreeObserver;

import com.drarerel.drarerel.App;

class MainActivityDelayedPreDrawListener
        implements ViewTreeObserver.OnPreDrawListener {
    final MainActivity activity;

    MainActivityDelayedPreDrawListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override public boolean onPreDraw() {
        // Unregistering first means the hint is scheduled once, not on every frame that draws.
        activity.addButton.getViewTreeObserver().removeOnPreDrawListener(this);
        App.handler.postDelayed(MainActivityDelayedRunnable.create(this), 300L);
        return true;
    }

    final void refresh() {
        activity.showAddFoodHint();
    }
}
