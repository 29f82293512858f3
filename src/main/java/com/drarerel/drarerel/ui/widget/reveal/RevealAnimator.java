/*
 * Common base for the native and fallback reveal animators that RevealHelper.createReveal returns;
 * callers set duration, interpolator and listener, then call start.
 */
package com.drarerel.drarerel.ui.widget.reveal;

import android.view.animation.Interpolator;

public abstract class RevealAnimator {

    public abstract void start();

    public abstract void setDuration(int length);

    public abstract void setInterpolator(Interpolator interpolator);

    public abstract void setListener(RevealAnimatorListener l);
}
