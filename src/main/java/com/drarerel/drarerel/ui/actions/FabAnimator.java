/*
 * Swaps two floating action buttons with scale animations: the main post button, and a sub button
 * taken from the floating action menu. Hiding one starts its shrink, and its end listener hides it
 * and grows the other, so the two take turns on screen. hideAll shrinks both and brings neither
 * back. A shadow view is faded on its own for the label. Each view's animate() returns the same
 * animator, so the methods clear or replace listeners to stop an old end callback from running.
 */
package com.drarerel.drarerel.ui.actions;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.drarerel.drarerel.databinding.MainBaseBinding;

import com.getbase.floatingactionbutton.FloatingActionButton;

public class FabAnimator {
    /**
     * Package-private so that the end listeners can reach the views.
     */
    MainBaseBinding binding;

    protected FloatingActionButton subFab;

    private ViewPropertyAnimator mainFabAnimator;
    private ViewPropertyAnimator subFabAnimator;

    private ViewPropertyAnimator labelShowAnimator;
    private ViewPropertyAnimator labelHideAnimator;

    public FabAnimator(MainBaseBinding binding) {
        this.binding = binding;
        // The sub button is whatever view sits at index 5 of the menu, cast to a floating action
        // button.
        this.subFab = (FloatingActionButton) binding.includeFloatingActionMenu.floatingActionsMenu.getChildAt(5);
    }

    /**
     * Clears the sub button's listener, so that an unfinished sub-to-main swap cannot show the
     * main button again while this shrink runs. FabCollapseListener then shows the sub button.
     */
    public void hideMainFab() {
        if (mainFabAnimator != null) {
            mainFabAnimator.cancel();
            mainFabAnimator.setListener(null);
        }
        if (subFabAnimator != null) {
            subFabAnimator.setListener(null);
        }

        mainFabAnimator = binding.fabOpenPost.animate().scaleX(0).scaleY(0).setDuration(150)
                .setListener(new FabCollapseListener(this));
        mainFabAnimator.start();
    }

    public void hideAll() {
        binding.fabOpenPost.animate().scaleX(0).scaleY(0).setDuration(150)
                .setListener(new FabMainHideListener(this)).start();
        subFab.animate().scaleX(0).scaleY(0).setDuration(150)
                .setListener(new FabSubHideListener(this)).start();
    }

    /**
     * Returns early when there is no binding or no shadow. The fade starts from alpha 0, and the
     * listener is cleared because the shared animator may still carry FabLabelHideListener, which
     * would set the shadow GONE when the fade-in ends.
     */
    public void showLabel() {
        if (binding == null || binding.shadow == null) {
            return;
        }

        if (labelHideAnimator != null) {
            labelHideAnimator.cancel();
        }

        binding.shadow.setVisibility(View.VISIBLE);
        binding.shadow.setAlpha(0f);
        labelShowAnimator = binding.shadow.animate().alpha(1).setListener(null).setDuration(200);
        labelShowAnimator.start();
    }

    public void hideLabel() {
        if (binding == null || binding.shadow == null) {
            return;
        }

        if (labelShowAnimator != null) {
            labelShowAnimator.cancel();
        }

        labelHideAnimator = binding.shadow.animate().alpha(0f).setDuration(200)
                .setListener(new FabLabelHideListener(this));
        labelHideAnimator.start();
    }

    /**
     * Does nothing while the main button is visible, so the swap runs only when the sub button is
     * the one shown.
     */
    public void hideSubFab() {
        if (binding.fabOpenPost.getVisibility() == View.VISIBLE) {
            return;
        }

        if (subFabAnimator != null) {
            subFabAnimator.cancel();
            subFabAnimator.setListener(null);
        }
        if (mainFabAnimator != null) {
            mainFabAnimator.setListener(null);
        }

        subFabAnimator = subFab.animate().scaleX(0).scaleY(0).setDuration(150)
                .setListener(new FabCollapseRestoreListener(this));
        subFabAnimator.start();
    }

    /**
     * Resets the scale to 0 before growing it to 1, so the button grows in from nothing. The null
     * listener drops any end listener left on the shared animator.
     */
    final void showMainFab() {
        binding.fabOpenPost.setEnabled(true);
        binding.fabOpenPost.setVisibility(View.VISIBLE);
        binding.fabOpenPost.setScaleX(0);
        binding.fabOpenPost.setScaleY(0);

        mainFabAnimator = binding.fabOpenPost.animate().scaleX(1).scaleY(1).setDuration(150)
                .setListener(null);
        mainFabAnimator.start();
    }

    /**
     * Also makes the menu visible, because the hide listeners set it GONE together with the sub
     * button.
     */
    final void showSubFab() {
        binding.includeFloatingActionMenu.floatingActionsMenu.setEnabled(true);
        binding.includeFloatingActionMenu.floatingActionsMenu.setVisibility(View.VISIBLE);
        subFab.setVisibility(View.VISIBLE);
        subFab.setScaleX(0);
        subFab.setScaleY(0);

        subFabAnimator = subFab.animate().scaleX(1).scaleY(1).setDuration(150)
                .setListener(null);
        subFabAnimator.start();
    }
}
