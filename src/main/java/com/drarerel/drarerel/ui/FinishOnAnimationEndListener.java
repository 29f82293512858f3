/*
 * Closes the notifications screen once an animator finishes, asking the window to play no
 * transition of its own.
 */
package com.drarerel.drarerel.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FinishOnAnimationEndListener extends AnimatorListenerAdapter {
    final MyNotificationsActivity activity;

    FinishOnAnimationEndListener(MyNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Passing zero for both resource ids requests no enter or exit window animation.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
