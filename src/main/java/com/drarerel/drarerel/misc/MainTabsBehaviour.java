/*
 * CoordinatorLayout behavior for a TabLayout that moves the tabs up by the total vertical distance
 * consumed by nested scrolling children. Each generic callback casts the child to TabLayout and
 * forwards it to a typed handler. Each handler calls the base Behavior. The nested-scroll handler
 * also moves the tabs and logs through Timber, and the pre-fling handler also logs. Any
 * RecyclerView sibling is declared a dependency, but dependency changes are left to the base
 * Behavior.
 */
package com.drarerel.drarerel.misc;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.design.widget.CoordinatorLayout.Behavior;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class MainTabsBehaviour extends Behavior {

    /**
     * Running sum of consumed vertical scroll in pixels, positive toward the end of the content.
     * It is never clamped.
     */
    private int scrollOffset;

    // The overrides below forward the generic callbacks to the TabLayout-typed handlers
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        onTabsNestedScroll(coordinatorLayout, (TabLayout) child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        onTabsPreScroll(coordinatorLayout, (TabLayout) child, target, dx, dy, consumed);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
        return onTabsPreFling(coordinatorLayout, (TabLayout) child, target, velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY, boolean consumed) {
        return onTabsFling(coordinatorLayout, (TabLayout) child, target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        return acceptsTabsNestedScroll(coordinatorLayout, (TabLayout) child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isRecyclerDependency(parent, (TabLayout) child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return updateTabsDependency(parent, (TabLayout) child, dependency);
    }

    public MainTabsBehaviour() {
        super();
    }

    /**
     * CoordinatorLayout uses this constructor when the behavior is named in layout XML; the
     * no-argument one serves code.
     */
    public MainTabsBehaviour(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public boolean isRecyclerDependency(CoordinatorLayout parent, TabLayout child, View dependency) {
        // Every RecyclerView sibling counts as a dependency.
        return dependency instanceof RecyclerView;
    }

    public boolean updateTabsDependency(CoordinatorLayout parent, TabLayout child, View dependency) {
        return super.onDependentViewChanged(parent, child, dependency);
    }

    public boolean acceptsTabsNestedScroll(CoordinatorLayout coordinatorLayout, TabLayout child, View directTargetChild, View target, int nestedScrollAxes) {
        // Only exactly vertical nested scrolls are accepted; other axes go to the base Behavior.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    public void onTabsPreScroll(CoordinatorLayout coordinatorLayout, TabLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }

    public void onTabsNestedScroll(CoordinatorLayout coordinatorLayout, TabLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        timber.log.Timber.d("consumed = %1$d  unconsumed = %2$d", dyConsumed, dyUnconsumed);
        // Scrolling 300 px toward the end and 100 px back leaves scrollOffset at 200 and the tabs
        // at translationY -200.
        scrollOffset += dyConsumed;
        child.setTranslationY(-scrollOffset);
    }

    public boolean onTabsFling(CoordinatorLayout parent, TabLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(parent, child, target, velocityX, velocityY, consumed);
    }

    public boolean onTabsPreFling(CoordinatorLayout coordinatorLayout, TabLayout abl, View target, float velocityX, float velocityY) {
        timber.log.Timber.d("velocity = " + velocityY);
        return super.onNestedPreFling(coordinatorLayout, abl, target, velocityX, velocityY);
    }

}
