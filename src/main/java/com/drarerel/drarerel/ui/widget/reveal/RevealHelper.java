/*
 * Builds a circular reveal animation for a view. On Lollipop and above it wraps the platform
 * ViewAnimationUtils animator. Below that, it needs the view's parent to be a RevealTarget: it
 * points the parent at the view and center, then animates the parent's revealRadius with an
 * ObjectAnimator. A listener chosen by API level clears the reveal state when the animation ends.
 */
package com.drarerel.drarerel.ui.widget.reveal;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

public class RevealHelper {
    /**
     * Evaluated once, when the class loads.
     */
    private static final boolean isLollipop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static RevealAnimator createReveal(final View target, int cx, int cy, float startRadius, float endRadius) {
        if (isLollipop) {
            return new NativeRevealAnimator(ViewAnimationUtils.createCircularReveal(target, cx, cy, startRadius, endRadius));
        } else {
            // The fallback draws through the parent, so a view whose parent is not a RevealTarget
            // is rejected with IllegalArgumentException before any state is changed.
            if (!(target.getParent() instanceof RevealTarget)) {
                throw new IllegalArgumentException("View must be inside RevealFrameLayout or RevealLinearLayout.");
            }
            RevealTarget parent = ((RevealTarget) target.getParent());
            parent.setTarget(target);
            parent.setRevealCenter(cx, cy);

            Rect bounds = new Rect();
            // Saves the child's hit rect in parent coordinates, so the end listener can invalidate
            // exactly that area.
            target.getHitRect(bounds);

            // ObjectAnimator looks up setRevealRadius(float) on the parent by name. For example, a
            // start radius of 0 and an end radius of 300 make it call that setter with values
            // rising from 0 to 300.
            ObjectAnimator animator = ObjectAnimator.ofFloat(parent, "revealRadius", startRadius, endRadius);
            animator.addListener(createListener(parent, bounds));
            return new CompatRevealAnimator(animator);
        }
    }

    // Picks the layer type used while the fallback reveal runs, by API level.
    static Animator.AnimatorListener createListener(RevealTarget target, Rect clipBounds) {
        // Checked from the highest level down, so API 17 and above gets the hardware listener even
        // though it also meets the API 14 test.
        if (Build.VERSION.SDK_INT >= 17) {
            return new HardwareLayerRevealListener(target, clipBounds);
        } else if (Build.VERSION.SDK_INT >= 14) {
            return new SoftwareLayerRevealListener(target, clipBounds);
        } else {
            return new FallbackRevealListener(target, clipBounds);
        }
    }
}
