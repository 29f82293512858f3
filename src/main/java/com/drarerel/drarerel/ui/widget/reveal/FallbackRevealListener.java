/*
 * Clears a fallback reveal on the RevealTarget parent when the animation ends. It turns clipping
 * off, resets the center to the origin, drops the foreground child, then redraws only the rect
 * captured at creation. The target is held weakly, so nothing happens if it has been collected.
 */
package com.drarerel.drarerel.ui.widget.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;

import java.lang.ref.WeakReference;

public class FallbackRevealListener extends AnimatorListenerAdapter {
    WeakReference<RevealTarget> target;
    volatile Rect clipBounds;

    FallbackRevealListener(RevealTarget target, Rect clipBounds) {
        this.target = new WeakReference<>(target);
        this.clipBounds = clipBounds;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        RevealTarget target = this.target.get();
        if (target != null) {
            target.setClipOutlines(false);
            target.setRevealCenter(0f, 0f);
            target.setTarget(null);
            // clipBounds is the revealed child's hit rect saved by RevealHelper, so only the area
            // the clip covered is repainted.
            target.invalidate(this.clipBounds);
        }
    }
}
