/*
 * Slides a view up from one view-height below its place while fading it in. The timing comes from
 * GoalReachedDialog's delay fields.
 */
package com.drarerel.drarerel.ui;

import android.view.View;
import android.view.ViewTreeObserver;

class GoalReachedDelayedEntranceAnimator implements ViewTreeObserver.OnPreDrawListener {
    final GoalReachedDialog fragment;
    final View view;

    GoalReachedDelayedEntranceAnimator(GoalReachedDialog fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        // The height is known by pre-draw time because layout has already run. That is why the
        // setup happens here and not at registration.
        view.setTranslationY(view.getHeight());
        view.setAlpha(0.0f);
        int animationTime = 450;
        // Start delay is delay + offset + 350 ms. For example, 300 and 100 give 750 ms, which is
        // 50 ms after GoalReachedEntranceAnimator's 700.
        view.animate().translationY(0.0f).alpha(1.0f)
                .setStartDelay(fragment.animationDelayMs + fragment.animationStartOffset + animationTime - 100)
                .setDuration(animationTime)
                .start();
        return true;
    }
}
