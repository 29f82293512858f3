/*
 * Forwards each ValueAnimator frame to MainActivity.applyAnimatedHeight and passes the animator
 * itself, so the activity reads the current animated value; create keeps the constructor private
 * and returns only the listener interface.
 */
package com.drarerel.drarerel.ui.navigation;

import android.animation.ValueAnimator;

final class MainActivityAnimatorListener
        implements ValueAnimator.AnimatorUpdateListener {

    private final MainActivity activity;

    private
    MainActivityAnimatorListener(MainActivity activity) {
        this.activity = activity;
    }

    public static
    ValueAnimator.AnimatorUpdateListener create(MainActivity activity) {
        return new MainActivityAnimatorListener(activity);
    }

    @Override public
    void onAnimationUpdate(ValueAnimator animatedValue) {activity.applyAnimatedHeight(animatedValue);}

}
