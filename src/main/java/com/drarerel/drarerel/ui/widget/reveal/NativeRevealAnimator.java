/*
 * Adapts the platform circular-reveal Animator to RevealAnimator. Each method forwards to the
 * wrapped animator and does nothing when that animator is null, and setListener wraps the caller's
 * listener in a NativeListenerAdapter.
 */
package com.drarerel.drarerel.ui.widget.reveal;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.view.animation.Interpolator;

/**
 * Wraps the Animator that ViewAnimationUtils creates on API 21 and above. It is held strongly, so
 * it lives until start even when only this wrapper is kept.
 */
@TargetApi(11)
final class NativeRevealAnimator extends RevealAnimator {
    final Animator animator;

    NativeRevealAnimator(Animator animator){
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
            // length is in milliseconds and widens from int to the long that Animator.setDuration
            // takes.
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
            if (l != null) {
                // Each non-null call adds another adapter and leaves earlier ones attached, so two
                // calls deliver every event to both listeners.
                animator.addListener(new NativeListenerAdapter(this, l));
            }
            else {
                // A null listener clears every listener on the animator, not only the adapters
                // this class added.
                animator.removeAllListeners();
            }
        }
    }
}
