package com.drarerel.drarerel.ui.navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class MainActivityAnimationEndListener
        extends AnimatorListenerAdapter {
    final MainActivity activity;

    MainActivityAnimationEndListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The tab bar is hidden only once the animation ends, so it stays visible while the animation
     * runs.
     */
    @Override public void onAnimationEnd(Animator animation) {
        activity.binding.tabLayout.setVisibility(View.GONE);
    }
}
