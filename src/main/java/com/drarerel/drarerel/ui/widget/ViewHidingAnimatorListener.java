/*
 * Hides two views by setting both to GONE when the animation it listens to ends.
 */
package com.drarerel.drarerel.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ViewHidingAnimatorListener extends AnimatorListenerAdapter {

    final FeedImageFrameLayout frameLayout;

    final View firstView;

    final View secondView;

    ViewHidingAnimatorListener(FeedImageFrameLayout frameLayout, View firstView, View secondView) {
        this.frameLayout = frameLayout;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after a cancel, so both views are hidden either way.
        firstView.setVisibility(View.GONE);
        secondView.setVisibility(View.GONE);
    }
}
