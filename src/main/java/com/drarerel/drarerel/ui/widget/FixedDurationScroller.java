package com.drarerel.drarerel.ui.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Custom Scroller implementation to enforce a predefined duration, regardless
 * the distance to scroll.
 */
public class FixedDurationScroller extends Scroller {

    private int duration = 0;

    public FixedDurationScroller(Context context, Interpolator interpolator, int duration) {
        super(context, interpolator);
        this.duration = duration;
    }

    /**
     * The caller's duration is ignored: built with 600, a request for 250 still runs for 600
     * milliseconds.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
