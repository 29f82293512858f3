/*
 * Plays a one-shot circular reveal of the notifications scrim just before it is first drawn: the
 * circle grows from the icon position while the background fades from transparent to grey.
 */
package com.drarerel.drarerel.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v4.content.ContextCompat;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.NetworkUtils;

class PreDrawRevealListener implements ViewTreeObserver.OnPreDrawListener {
    final MyNotificationsActivity activity;

    PreDrawRevealListener(MyNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first keeps the reveal from restarting on every later frame.
        activity.binding.scrim.getViewTreeObserver().removeOnPreDrawListener(this);
        int width = NetworkUtils.getScreenWidth(activity);
        int height = NetworkUtils.getScreenHeight(activity);
        AnimatorSet animatorSet = new AnimatorSet();
        // The radius grows from 0 to the screen diagonal so the circle covers the whole screen
        // from any start point; on a 1080 by 1920 screen that is about 2203 pixels.
        Animator revealAnimator = ViewAnimationUtils.createCircularReveal(
                activity.binding.scrim, activity.iconX, activity.iconY,
                0f, (float) Math.hypot(width, height));

        // Colour 0 is fully transparent ARGB, and ofArgb blends each channel toward grey_200.
        Animator backgroundAnim = ObjectAnimator.ofArgb(activity.binding.scrim, "backgroundColor",
                0, ContextCompat.getColor(activity, R.color.grey_200));

        animatorSet.playTogether(revealAnimator, backgroundAnim);
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(AnimationUtils.loadInterpolator(activity,
                android.R.interpolator.linear_out_slow_in));
        animatorSet.start();
        // Returning false cancels this draw pass; the next frame is drawn with the animation
        // already running.
        return false;
    }
}
