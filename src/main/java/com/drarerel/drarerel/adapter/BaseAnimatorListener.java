/*
 * Gives every Animator listener callback an empty body so subclasses override only what they need;
 * a cancelled animator reaches onAnimationCancel and then onAnimationEnd.
 */
package com.drarerel.drarerel.adapter;

import android.animation.Animator;

/**
 * An animator listener that does nothing, so subclasses override only the callbacks they need.
 */
public class BaseAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
