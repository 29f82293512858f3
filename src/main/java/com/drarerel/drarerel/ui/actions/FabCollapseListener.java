/*
 * Ends the main button's shrink by disabling and hiding it, then starts the sub button's grow,
 * which completes the main-to-sub swap.
 */
package com.drarerel.drarerel.ui.actions;

import android.animation.Animator;
import android.view.View;

import android.animation.AnimatorListenerAdapter;

class FabCollapseListener extends AnimatorListenerAdapter {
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
        owner.showSubFab();
    }
}
