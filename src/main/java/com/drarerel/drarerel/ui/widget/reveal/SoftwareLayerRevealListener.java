/*
 * Ends a fallback reveal the same way FallbackRevealListener does. It also switches the
 * RevealTarget view to a software layer while the radius animates. When the animation ends, it
 * restores the layer type read at construction. RevealHelper picks this listener on API 14 through
 * 16.
 */
package com.drarerel.drarerel.ui.widget.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.graphics.Rect;
import android.view.View;

import java.lang.ref.WeakReference;

public class SoftwareLayerRevealListener extends AnimatorListenerAdapter {
    WeakReference<RevealTarget> target;
    volatile Rect clipBounds;
    int originalLayerType;

    @TargetApi(11)
    SoftwareLayerRevealListener(RevealTarget target, Rect clipBounds) {
        this.target = new WeakReference<>(target);
        this.clipBounds = clipBounds;
        // The layer type is read before any animation starts so onAnimationEnd can put it back;
        // the cast requires the RevealTarget to be a View.
        originalLayerType = ((View)target).getLayerType();
    }

    @TargetApi(11)
    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        ((View)target.get()).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @TargetApi(11)
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ((View)target.get()).setLayerType(originalLayerType, null);
        // After the layer type is restored, it resets the reveal state: clipping off, center (0,
        // 0), no foreground child, then invalidates the saved rect.
        RevealTarget target = this.target.get();
        if (target != null) {
            target.setClipOutlines(false);
            target.setRevealCenter(0f, 0f);
            target.setTarget(null);
            target.invalidate(this.clipBounds);
        }
    }
}
