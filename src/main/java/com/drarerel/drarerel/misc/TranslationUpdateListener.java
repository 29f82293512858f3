/*
 * Animator update listener bound to one FrameLayout. On each frame it hands the animator to
 * FABScrollBehaviour.applyAnimatedTranslation, which copies the animated Float into the frame's
 * translationY.
 */
package com.drarerel.drarerel.misc;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

final class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final FrameLayout background;

    private TranslationUpdateListener(FrameLayout background) {
        this.background = background;
    }

    /**
     * Returns the listener typed as the interface while the constructor stays private.
     */
    public static ValueAnimator.AnimatorUpdateListener create(FrameLayout child) {
        return new TranslationUpdateListener(child);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        FABScrollBehaviour.applyAnimatedTranslation(background, valueAnimator);
    }
}
