/*
 * Slides a view up from one view-height below its place while fading it in, once, at first
 * pre-draw. The timing comes from GoalReachedDialog's delay fields.
 */
package com.drarerel.drarerel.ui;

import android.view.View;
import android.view.ViewTreeObserver;

class GoalReachedEntranceAnimator implements ViewTreeObserver.OnPreDrawListener {
    final GoalReachedDialog fragment;
    final View view;

    GoalReachedEntranceAnimator(GoalReachedDialog fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        // Measured height is available at pre-draw, so the offset equals the laid-out view's
        // height.
        view.setTranslationY(view.getHeight());
        view.setAlpha(0.0f);
        int animationTime = 450;
        // Start delay is delay + offset + 300 ms. For example, 300 and 100 give 700 ms, 50 ms
        // before the delayed variant.
        view.animate().translationY(0.0f).alpha(1.0f)
                .setStartDelay(fragment.animationDelayMs + fragment.animationStartOffset + animationTime - 150)
                .setDuration(animationTime)
                .start();
        return true;
    }
}
