/*
 * Gives a CoordinatorLayout child a behavior that slides it out of view during forward vertical
 * nested scrolling and back during reverse scrolling. One animator per behavior instance does the
 * work and is reused. Direction 0 hides the view upward with a negative translation; any other
 * value hides it downward. Duration and direction come either from the constructor or from styled
 * attributes, which default to 300 ms and 0.
 */
package com.drarerel.drarerel.ui.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.CoordinatorLayout.Behavior;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import com.drarerel.drarerel.ResIds;

public abstract class ScrollAwareBehavior<V extends View> extends Behavior<V> {

    private static final Interpolator interpolator = new LinearOutSlowInInterpolator();

    private ViewPropertyAnimatorCompat animator;
    private boolean hidden;
    private int fixedHeight;
    private int direction;
    private int duration;

    public ScrollAwareBehavior(int direction, int duration) {
        this.direction = direction;
        this.duration = duration;
    }

    public ScrollAwareBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 of the ResIds.ScrollAwareView attribute array gives the duration and index 1
        // gives the direction. The finally block recycles the array even if reading fails.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ResIds.ScrollAwareView, 0, 0);
        try {
            duration = a.getInteger(0, 300);
            direction = a.getInt(1, 0);
        } finally {
            a.recycle();
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V v, View directTargetChild,
                         View target, int nestedScrollAxes) {
        // Only scrolls with a vertical axis are accepted, so the pre-scroll handler sees vertical
        // movement only.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V v,
                           View target, int dxConsumed, int dyConsumed,
                           int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, v, target, dxConsumed, dyConsumed, consumed);
        // The hidden flag keeps each scroll event in the same direction from restarting the
        // animation. Positive dy hides the view and negative dy shows it.
        if (dyConsumed > 0 && !hidden) {
            hide(v);
        } else if (dyConsumed < 0 && hidden) {
            show(v);
        }
    }

    protected void show(V view) {
        hidden = false;
        ensureAnimator(view);
        animator.translationY(0).start();
    }

    protected void hide(V view) {
        hidden = true;
        ensureAnimator(view);
        // For example, with a 120 px view and direction 0, the view moves to translationY -120;
        // with another direction it moves to 120.
        int h = fixedHeight > 0 ? fixedHeight : view.getHeight();
        h = direction == 0 ? -h : h;
        animator.translationY(h).start();
    }

    /**
     * The animator is bound to the first view it receives. Later calls cancel any running
     * animation so the new target replaces it without a jump.
     */
    private void ensureAnimator(V view) {
        if (animator == null) {
            animator = ViewCompat.animate(view);
            animator.setDuration(duration);
            animator.setInterpolator(interpolator);
        } else {
            animator.cancel();
        }
    }
}
