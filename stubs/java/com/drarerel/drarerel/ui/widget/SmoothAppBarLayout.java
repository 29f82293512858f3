// Stand-in for henrytao's SmoothAppBarLayout (me.henrytao:smoothappbarlayout, not served), which the
// app carried in its own ui.widget package, so the callers and layouts name it there. This one is a
// plain AppBarLayout: reset expands it at once, and its Behavior moves the bar to the offset it is
// given (syncing and animating are both an immediate move).
package com.drarerel.drarerel.ui.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.View;

@CoordinatorLayout.DefaultBehavior(SmoothAppBarLayout.Behavior.class)
public class SmoothAppBarLayout extends AppBarLayout {

    public SmoothAppBarLayout(Context context) {
        super(context);
    }

    public SmoothAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Expands the bar without animation. */
    public void reset() {
        setExpanded(true, false);
    }

    public static class Behavior extends AppBarLayout.Behavior {

        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /** Nothing to do: a plain AppBarLayout.Behavior always keeps its offset in sync. */
        public void syncOffset() {
        }

        public void syncOffset(CoordinatorLayout parent, AppBarLayout child, View target, PagerAdapter adapter,
                int fromOffset, int toOffset) {
            // fromOffset, target and adapter are ignored; only toOffset is applied.
            setTopAndBottomOffset(toOffset);
        }

        public void animateScroll(CoordinatorLayout parent, AppBarLayout child, View target, PagerAdapter adapter,
                int fromOffset, int toOffset) {
            // Jumps straight to toOffset, unlike the library, which scrolls the bar there over
            // time.
            setTopAndBottomOffset(toOffset);
        }
    }
}
