/*
 * Ends the sub button's shrink by disabling and hiding it and the menu around it, then grows the
 * main button back, which completes the sub-to-main swap.
 */
package com.drarerel.drarerel.ui.actions;

import android.animation.Animator;
import android.view.View;

import android.animation.AnimatorListenerAdapter;

class FabCollapseRestoreListener extends AnimatorListenerAdapter {
    final FabAnimator owner;

    FabCollapseRestoreListener(FabAnimator owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.subFab.setEnabled(false);
        owner.subFab.setVisibility(View.GONE);
        owner.binding.includeFloatingActionMenu.floatingActionsMenu.setVisibility(View.GONE);
        owner.showMainFab();
    }
}
