/*
 * Forwards each of the four Animator callbacks to the matching RevealAnimatorListener method and
 * ignores the Animator argument. CompatRevealAnimator.setListener adds one adapter per non-null
 * listener, and a null call removes the adapters by checking for this type.
 */
package com.drarerel.drarerel.ui.widget.reveal;

import android.animation.Animator;

class CompatListenerAdapter implements Animator.AnimatorListener {
    final CompatRevealAnimator owner;
    final RevealAnimatorListener callback;

    CompatListenerAdapter(CompatRevealAnimator owner, RevealAnimatorListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        callback.onStart();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.onEnd();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        callback.onCancel();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        callback.onRepeat();
    }
}
