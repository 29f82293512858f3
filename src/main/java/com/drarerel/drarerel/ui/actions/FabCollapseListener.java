package com.drarerel.drarerel.ui.actions;

import android.animation.Animator;
import android.view.View;

import com.drarerel.drarerel.ui.widget.reveal.AnimatorListenerAdapter2;

/**
 * Ends the main-to-sub swap. It hides the main button, then shows the sub button.
 */
class FabCollapseListener extends AnimatorListenerAdapter2 {
    final FabAnimator owner;

    FabCollapseListener(FabAnimator owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.binding.fabOpenPost.setEnabled(false);
        owner.binding.fabOpenPost.setVisibility(View.GONE);
        // This call comes after the hide so the two buttons are never shown together.
        owner.showSubFab();
    }
}
