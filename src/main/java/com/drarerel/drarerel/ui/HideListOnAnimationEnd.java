/*
 * Animator listener that makes the notifications list invisible when the animation ends.
 */
package com.drarerel.drarerel.ui;

import android.animation.Animator;
import android.view.View;

import com.drarerel.drarerel.adapter.BaseAnimatorListener;

class HideListOnAnimationEnd extends BaseAnimatorListener {
    final MyNotificationsActivity activity;

    HideListOnAnimationEnd(MyNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE rather than GONE keeps the list's space in the layout.
        activity.binding.list.setVisibility(View.INVISIBLE);
    }
}
