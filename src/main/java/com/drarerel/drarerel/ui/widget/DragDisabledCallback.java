package com.drarerel.drarerel.ui.widget;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.AppBarLayout.Behavior.DragCallback;

/**
 * Answers false for every AppBarLayout passed, so the result never depends on the stored behavior.
 */
class DragDisabledCallback extends DragCallback {

    final BaseBehavior behavior;

    DragDisabledCallback(BaseBehavior behavior) {
        this.behavior = behavior;
    }

    /**
     * Disallows dragging the {@link AppBarLayout}
     * @param layout The {@link AppBarLayout}
     * @return false is always returned
     */
    @Override
    public boolean canDrag(AppBarLayout layout) {
        return false;
    }
}
