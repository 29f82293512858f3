/*
 * Keeps its child just above an AHBottomNavigation bar and makes it follow that bar's vertical
 * translation, so the child moves as the bar slides.
 */
package com.drarerel.drarerel.ui.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.CoordinatorLayout.Behavior;
import android.util.AttributeSet;
import android.view.View;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public class ScrollAwareFloatingMenuBehavior extends Behavior<View> {

    public ScrollAwareFloatingMenuBehavior() {
    }

    public ScrollAwareFloatingMenuBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AHBottomNavigation;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        int height = dependency.getHeight();
        if(height > 0 && child.getTranslationY() == 0) {
            child.setTranslationY(-height);
        }
        // For example, a 56 px bar at translation 0 puts the child at -56. When the bar slides
        // down by 56, the child moves to 0.
        child.setTranslationY(dependency.getTranslationY() - height);
        // Returning true tells CoordinatorLayout that the child's position changed.
        return true;
    }
}
