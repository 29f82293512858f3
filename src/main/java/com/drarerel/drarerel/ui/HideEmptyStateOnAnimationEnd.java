/*
 * Animator listener that makes the notifications screen's empty-state text invisible when the
 * animation ends.
 */
package com.drarerel.drarerel.ui;

import android.animation.Animator;
import android.view.View;

import com.drarerel.drarerel.adapter.BaseAnimatorListener;

class HideEmptyStateOnAnimationEnd extends BaseAnimatorListener {
    final MyNotificationsActivity activity;

    HideEmptyStateOnAnimationEnd(MyNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE keeps the view's space in the layout, so neighbouring views do not shift.
        activity.binding.emptyText.setVisibility(View.INVISIBLE);
    }
}
