/*
 * After the sub button shrinks during hideAll, disables and hides it and sets the whole menu GONE,
 * showing nothing in its place.
 */
package com.drarerel.drarerel.ui.actions;

import android.animation.Animator;
import android.view.View;

import android.animation.AnimatorListenerAdapter;

class FabSubHideListener extends AnimatorListenerAdapter {
    final FabAnimator owner;

    FabSubHideListener(FabAnimator owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.subFab.setEnabled(false);
        owner.subFab.setVisibility(View.GONE);
        owner.binding.includeFloatingActionMenu.floatingActionsMenu.setVisibility(View.GONE);
    }
}
