/*
 * Forwards each of the four Animator callbacks to the matching RevealAnimatorListener method and
 * ignores the Animator argument. NativeRevealAnimator.setListener adds one adapter per non-null
 * listener, and a null call removes it together with every other listener on the animator.
 */
package com.drarerel.drarerel.ui.widget.reveal;

import android.animation.Animator;

class NativeListenerAdapter implements Animator.AnimatorListener {
    final NativeRevealAnimator owner;
    final RevealAnimatorListener callback;

    NativeListenerAdapter(NativeRevealAnimator owner, RevealAnimatorListener callback) {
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
