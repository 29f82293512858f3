/*
 * Sets the shadow GONE once its fade-out finishes, so the transparent view no longer takes up
 * layout space.
 */
package com.drarerel.drarerel.ui.actions;

import android.animation.Animator;
import android.view.View;

import android.animation.AnimatorListenerAdapter;

class FabLabelHideListener extends AnimatorListenerAdapter {
    final FabAnimator owner;

    FabLabelHideListener(FabAnimator owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.binding.shadow.setVisibility(View.GONE);
    }
}
