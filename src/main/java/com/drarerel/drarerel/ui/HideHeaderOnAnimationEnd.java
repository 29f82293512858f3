/*
 * Animator listener that makes the notifications screen's empty-state text invisible when the
 * animation ends.
 */
package com.drarerel.drarerel.ui;

import android.animation.Animator;
import android.view.View;

import com.drarerel.drarerel.adapter.BaseAnimatorListener;

class HideHeaderOnAnimationEnd extends BaseAnimatorListener {
    final MyNotificationsActivity activity;

    HideHeaderOnAnimationEnd(MyNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE keeps the view's space in the layout, so nothing around it moves.
        activity.binding.emptyText.setVisibility(View.INVISIBLE);

    }
}
