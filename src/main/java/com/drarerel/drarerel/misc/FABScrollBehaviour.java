/*
 * CoordinatorLayout behavior for a FrameLayout whose first child is a FloatingActionsMenu. It
 * slides the frame down on scrolls toward the end of the content, back on scrolls toward the
 * start, and lifts it above any overlapping Snackbar. The scroll slides use ViewPropertyAnimator
 * with this class as listener, so isAnimating blocks a new slide until the current one ends.
 * Snackbar moves are computed from the CoordinatorLayout's dependencies and either jump or animate
 * through one ValueAnimator, whose frames reach applyAnimatedTranslation via
 * TranslationUpdateListener. Both paths write the same translationY.
 */
package com.drarerel.drarerel.misc;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout.Behavior;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

import java.util.List;

public class FABScrollBehaviour extends Behavior implements Animator.AnimatorListener {

    private boolean fabHidden = false;
    /**
     * Set by onAnimationStart and cleared by onAnimationEnd for the hide and show slides.
     */
    private boolean isAnimating;

    static Interpolator overshootInterpolator = new OvershootInterpolator(1.0f);
    static Interpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();
    private static final boolean isApi11OrNewer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

    /**
     * Created on the first large Snackbar move and reused for later ones.
     */
    private ValueAnimator translationAnimator;
    /**
     * Last Snackbar offset applied, so repeated dependency callbacks with an unchanged offset do
     * nothing.
     */
    private float snackbarTranslation;

    // The overrides below forward the generic callbacks to the FrameLayout-typed handlers
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        handleNestedPreScroll(coordinatorLayout, (FrameLayout) child, target, dx, dy, consumed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        return acceptsNestedScroll(coordinatorLayout, (FrameLayout) child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependsOnSnackbar(parent, (FrameLayout) child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return updateForSnackbar(parent, (FrameLayout) child, dependency);
    }

    /**
     * CoordinatorLayout creates behaviors named in layout XML through this two-argument
     * constructor; both arguments are ignored.
     */
    public FABScrollBehaviour(Context context, AttributeSet attributeSet) {
        super();
    }

    public boolean acceptsNestedScroll(CoordinatorLayout coordinatorLayout, FrameLayout child, View directTargetChild, View target, int nestedScrollAxes) {
        // Accepts a nested scroll only when the axes are exactly vertical; anything else is left
        // to the base Behavior.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    public void handleNestedPreScroll(CoordinatorLayout coordinatorLayout, FrameLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // A positive dy hides a frame resting at translation 0, and a negative dy shows a frame
        // that has moved. Neither starts while a slide is running.
        if (dy > 0 && child.getTranslationY() == 0 && !isAnimating)
            hideFab(child);
        else if (dy < 0 && child.getTranslationY() != 0 && !isAnimating)
            showFab(child);
    }

    private void hideFab(FrameLayout child) {
        // The slide distance is the height of the menu's child at index 4, so the menu needs at
        // least five children.
        FloatingActionsMenu fam = (FloatingActionsMenu) child.getChildAt(0);

        child.animate().setInterpolator(overshootInterpolator).setDuration(500)
                .translationY(fam.getChildAt(4).getHeight()).setListener(this).start();

    }

    private void showFab(FrameLayout child) {
        child.animate().setInterpolator(overshootInterpolator).setDuration(500)
                .translationY(0).setListener(this).start();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        isAnimating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        isAnimating = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    public boolean dependsOnSnackbar(CoordinatorLayout parent, FrameLayout child, View dependency) {
        // Only Snackbar layouts count as dependencies, and only on API 11 or newer.
        return isApi11OrNewer && dependency instanceof Snackbar.SnackbarLayout;
    }

    public boolean updateForSnackbar(CoordinatorLayout parent, FrameLayout child, View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {
            updateFabTranslation(parent, child, dependency);
        }
        return false;
    }

    private void updateFabTranslation(CoordinatorLayout parent, FrameLayout child, View snackbar) {
        // Frames that are not visible are not moved.
        if (child.getVisibility() == View.VISIBLE) {
            float targetTransY = computeSnackbarOffset(parent, child);
            if (snackbarTranslation != targetTransY) {
                float currentTrans = ViewCompat.getTranslationY(child);

                // A running Snackbar animation is cancelled so the new one starts from the current
                // translation.
                if (translationAnimator != null && translationAnimator.isRunning()) {
                    translationAnimator.cancel();
                }
                // Moves larger than two-thirds of the frame's height animate; smaller ones jump.
                // For a 180 px frame the limit is 120 px, so shifting from 0 to -144 animates.
                if (Math.abs(currentTrans - targetTransY) > (child.getHeight() * 0.667f)) {
                    if (translationAnimator == null) {
                        translationAnimator = new ValueAnimator();
                        translationAnimator.setInterpolator(accelerateInterpolator);
                        translationAnimator.addUpdateListener(TranslationUpdateListener.create(child));
                    }
                    translationAnimator.setFloatValues(currentTrans, targetTransY);
                    translationAnimator.start();
                } else {
                    ViewCompat.setTranslationY(child, targetTransY);
                }
                // Stored whether animated or set directly, so the comparison above sees the target
                // and not the in-progress value.
                snackbarTranslation = targetTransY;
            }
        }
    }

    static void applyAnimatedTranslation(FrameLayout background, ValueAnimator translationAnimator) {
        // The animator was given float values, so its animated value is a Float.
        ViewCompat.setTranslationY(background, (Float) translationAnimator.getAnimatedValue());
    }

    private float computeSnackbarOffset(CoordinatorLayout parent, FrameLayout child) {
        final List<View> dependencies = parent.getDependencies(child);
        float translationOffset = 0.0F;
        for (int i = 0; i < dependencies.size(); ++i) {
            View view = dependencies.get(i);
            if (view instanceof Snackbar.SnackbarLayout && parent.doViewsOverlap(child, view)) {
                // Keeps the most negative translationY minus height over the overlapping
                // Snackbars, so the frame clears the highest one. A 144 px Snackbar at translation
                // 0 gives -144. With none overlapping the result stays 0.
                translationOffset = Math.min(translationOffset, ViewCompat.getTranslationY(view) - (float) view.getHeight());
            }
        }
        return translationOffset;
    }

}
