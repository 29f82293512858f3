package com.drarerel.drarerel.ui.actions;

import android.animation.Animator;
import android.view.View;

import com.drarerel.drarerel.ui.widget.reveal.AnimatorListenerAdapter2;

/**
 * Sets the shadow GONE once its fade-out finishes, leaving it invisible and out of layout.
 */
class FabLabelHideListener extends AnimatorListenerAdapter2 {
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
