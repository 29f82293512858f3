/*
 * After the main button shrinks during hideAll, disables it and sets it GONE, without showing the
 * sub button in its place.
 */
package com.drarerel.drarerel.ui.actions;

import android.animation.Animator;
import android.view.View;

import android.animation.AnimatorListenerAdapter;

class FabMainHideListener extends AnimatorListenerAdapter {
    final FabAnimator owner;

    FabMainHideListener(FabAnimator owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.binding.fabOpenPost.setEnabled(false);
        owner.binding.fabOpenPost.setVisibility(View.GONE);
    }
}
