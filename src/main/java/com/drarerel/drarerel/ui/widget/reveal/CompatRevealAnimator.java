package com.drarerel.drarerel.ui.widget.reveal;

import android.animation.Animator;
import android.view.animation.Interpolator;

/**
 * Wraps the ObjectAnimator that RevealHelper builds for the fallback path. It is held strongly, so
 * it lives until start even when only this wrapper is kept.
 */
final class CompatRevealAnimator extends RevealAnimator {
    final Animator animator;

    CompatRevealAnimator(Animator animator) {
        this.animator = animator;
    }

    @Override
    public void start() {
        Animator animator = this.animator;
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    public void setDuration(int length) {
        Animator animator = this.animator;
        if (animator != null) {
            animator.setDuration(length);
        }
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        Animator animator = this.animator;
        if (animator != null) {
            animator.setInterpolator(interpolator);
        }
    }

    @Override
    public void setListener(RevealAnimatorListener l) {
        Animator animator = this.animator;
        if (animator != null) {
            // Each non-null call adds one more adapter; listeners added earlier stay attached. A
            // null call removes the adapters and keeps RevealHelper's layer listener.
            if (l != null) {
                animator.addListener(new CompatListenerAdapter(this, l));
            }
            else if (animator.getListeners() != null) {
                for (Animator.AnimatorListener listener : new java.util.ArrayList<>(animator.getListeners())) {
                    if (listener instanceof CompatListenerAdapter) {
                        animator.removeListener(listener);
                    }
                }
            }
        }
    }
}
