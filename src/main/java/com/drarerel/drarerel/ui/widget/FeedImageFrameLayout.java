/*
 * Frame that takes over every touch inside it and plays a pop-in animation over the image. All
 * touches are intercepted, copied to the child with id postImage and then handed to a
 * GestureDetector built by setGestureListener, which must be called before the first touch.
 * playRevealAnimation grows one view that then fades, while a second view grows and then shrinks.
 * The finished set is handed to a ViewHidingAnimatorListener.
 */
package com.drarerel.drarerel.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.drarerel.drarerel.R;

public class FeedImageFrameLayout extends SquareWidthFrameLayout {
    private GestureDetector gestureDetector;

    private Interpolator decelerateInterpolator;
    private Interpolator accelerateInterpolator;

    public FeedImageFrameLayout(Context context) {
        super(context);
        initInterpolators();
    }

    public FeedImageFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInterpolators();
    }

    public FeedImageFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initInterpolators();
    }

    @TargetApi(21)
    public FeedImageFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initInterpolators();
    }

    /**
     * All constructors share this, so both interpolators exist before any animation.
     */
    private void initInterpolators() {
        decelerateInterpolator = new DecelerateInterpolator();
        accelerateInterpolator = new AccelerateInterpolator();
    }

    public void setGestureListener(GestureDetector.OnGestureListener listener) {
        gestureDetector = new GestureDetector(getContext(), listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends every event to this layout's onTouchEvent instead of to the
        // children.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //pass touch events to the post image
        findViewById(R.id.postImage).onTouchEvent(event);
        // The postImage child must exist and setGestureListener must have run, or this fails on
        // null; the result reports whether the detector consumed the event.
        return gestureDetector.onTouchEvent(event);
    }

    public void playRevealAnimation(View animatedView, final View loadingProgress) {
        animatedView.setVisibility(View.VISIBLE);
        loadingProgress.setVisibility(View.VISIBLE);
        animatedView.setScaleY(0.1f);
        animatedView.setScaleX(0.1f);
        // Starting values are set up front because the fade waits 150 ms before applying its own
        // start value; a scale of 0.1 avoids a full-size flash before the first frame.
        animatedView.setAlpha(1f);
        loadingProgress.setScaleY(0.1f);
        loadingProgress.setScaleX(0.1f);

        //creating animators
        final AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator reverseScaleUpAnim1 = ObjectAnimator.ofFloat(animatedView, "scaleY", 0.1f, 1f);
        reverseScaleUpAnim1.setDuration(200);
        reverseScaleUpAnim1.setInterpolator(decelerateInterpolator);

        ObjectAnimator reverseScaleUpAnim2 = ObjectAnimator.ofFloat(animatedView, "scaleX", 0.1f, 1f);
        reverseScaleUpAnim2.setDuration(200);
        reverseScaleUpAnim2.setInterpolator(decelerateInterpolator);

        ObjectAnimator reverseAlphaAnim = ObjectAnimator.ofFloat(animatedView, "alpha", 1f, 0f);
        reverseAlphaAnim.setDuration(200);
        // Fades from 150 ms to 350 ms, overlapping the last 50 ms of the 200 ms scale-up.
        reverseAlphaAnim.setStartDelay(150);
        reverseAlphaAnim.setInterpolator(decelerateInterpolator);

        ObjectAnimator mainScaleUpAnim1 = ObjectAnimator.ofFloat(loadingProgress, "scaleY", 0.1f, 1f);
        mainScaleUpAnim1.setDuration(300);
        mainScaleUpAnim1.setInterpolator(decelerateInterpolator);

        ObjectAnimator mainScaleUpAnim2 = ObjectAnimator.ofFloat(loadingProgress, "scaleX", 0.1f, 1f);
        mainScaleUpAnim2.setDuration(300);
        mainScaleUpAnim2.setInterpolator(decelerateInterpolator);

        ObjectAnimator mainScaleDownAnim1 = ObjectAnimator.ofFloat(loadingProgress, "scaleY", 1f, 0f);
        mainScaleDownAnim1.setDuration(300);
        // The shrink accelerates while the grow decelerates, so the view speeds up as it
        // disappears.
        mainScaleDownAnim1.setInterpolator(accelerateInterpolator);

        ObjectAnimator mainScaleDownAnim2 = ObjectAnimator.ofFloat(loadingProgress, "scaleX", 1f, 0f);
        mainScaleDownAnim2.setDuration(300);
        mainScaleDownAnim2.setInterpolator(accelerateInterpolator);

        //playing animators in chain
        animatorSet.playTogether(reverseScaleUpAnim1, reverseScaleUpAnim2, reverseAlphaAnim, mainScaleUpAnim1, mainScaleUpAnim2);
        // The shrink starts when the 300 ms scale-up of loadingProgress ends, so it runs from 300
        // ms to 600 ms and the set ends at about 600 ms.
        animatorSet.play(mainScaleDownAnim1).with(mainScaleDownAnim2).after(mainScaleUpAnim1);
        animatorSet.addListener(new ViewHidingAnimatorListener(this, loadingProgress, animatedView));
        animatorSet.start();
    }
}
