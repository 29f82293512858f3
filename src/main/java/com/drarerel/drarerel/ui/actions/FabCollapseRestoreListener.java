package com.drarerel.drarerel.ui.actions;

import android.animation.Animator;
import android.view.View;

import com.drarerel.drarerel.ui.widget.reveal.AnimatorListenerAdapter2;

/**
 * Ends the sub-to-main swap. It hides the sub button and its container, then brings back the main
 * button.
 */
class FabCollapseRestoreListener extends AnimatorListenerAdapter2 {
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
        owner.binding.includeFloatingActionMenu.container.setVisibility(View.GONE);
        owner.showMainFab();
    }
}
