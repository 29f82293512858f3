/*
 * Shows a full-screen step-goal dialog filled from the first StepData record. The binding is set
 * in onViewCreated, which the fragment lifecycle runs before onActivityCreated, so all view setup
 * happens in onActivityCreated. That setup sizes the rotating beam, wires the share and close
 * buttons, and shows either the reached or the not-reached panel. It also schedules staggered
 * entrance animations, all timed from animationDelayMs plus a start offset read from resources.
 * Sharing captures the frame as a bitmap and hands it, with a walking summary message, to
 * ShareHelper.
 */
package com.drarerel.drarerel.ui;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.MediaService;
import com.drarerel.drarerel.databinding.StepperGoalReachedDialogBinding;
import com.drarerel.drarerel.exercise.BitmapFileWriter;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.utils.ShareHelper;
import com.drarerel.drarerel.misc.CustomTypefaceSpan;
import com.drarerel.drarerel.models.steps.StepData;

import java.util.Locale;

public class GoalReachedDialog extends DialogFragment {
    /**
     * Filled by App.appComponent().inject in onCreate and passed to ShareHelper.shareImage when
     * sharing.
     */
    MediaService mediaService;

    /**
     * Set in onViewCreated; every later method reads it, so none may run before the view exists.
     */
    private StepperGoalReachedDialogBinding binding;
    /**
     * Base delay in ms, fixed at 400 in onActivityCreated and added to animationStartOffset to
     * time every animation below.
     */
    int animationDelayMs;
    int animationStartOffset;

    /**
     * STYLE_NO_FRAME removes the dialog frame, and theme 0 keeps the default theme for that style.
     */
    public static GoalReachedDialog newInstance() {
        GoalReachedDialog frag = new GoalReachedDialog();
        frag.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.appComponent().inject(this);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_stepper_goal_reached, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        animationDelayMs = 400;
        animationStartOffset = getResources().getInteger(R.integer.share_dialog_animation_start_offset);
        // Dims the content behind the dialog to 0.75 and applies the DialogAnimation window
        // transition.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().getWindow().setDimAmount(0.75f);
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
        // The beam is a square 1.5 times the screen width, so it is wider than the screen; for
        // example, a 1080 px screen gives 1620 by 1620.
        int screenWidth = NetworkUtils.getScreenWidth(getActivity());
        binding.beamAnimation.getLayoutParams().height = (int) (screenWidth * 1.5);
        binding.beamAnimation.getLayoutParams().width = (int) (screenWidth * 1.5);
        binding.shareBottomButton.button.setOnClickListener(GoalReachedShareClickListener.create(this));
        binding.close.setOnClickListener(GoalReachedDismissClickListener.create(this));
        // Each animation carries its own start delay, so these calls only schedule work; the icon
        // and pre-draw animations target views in the reached panel even when bindSteps has hidden
        // it.
        bindSteps();
        startRotation();
        animateFirstIcon();
        animateSecondIcon();
        animateFirstOnPreDraw();
        animateSecondOnPreDraw();
    }

    final void onShareClicked(View view){
        share();
    }

    private void onCloseClicked(View view) {
        this.dismiss();
    }

    /**
     * Chooses the panel from stepsOverGoal = count - goal: 12000 steps against a goal of 10000
     * gives 2000 and the reached panel, while exactly 10000 gives 0 and still shows not reached.
     */
    private void bindSteps() {
        StepData sd = StepData.queryFirst();
        int currentStepCount = sd.getStepsCount();
        int stepsGoal = sd.getStepsGoal();
        int stepsOverGoal = currentStepCount - stepsGoal;

        if (stepsOverGoal <= 0){
            binding.notReachedContent.stepsText.setText(String.valueOf(currentStepCount));
            binding.reachedContent.getRoot().setVisibility(View.GONE);
            binding.notReachedContent.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.reachedContent.getRoot().setVisibility(View.VISIBLE);
            binding.notReachedContent.getRoot().setVisibility(View.GONE);
            final int orange = getResources().getColor(R.color.orange_900);
            // The typeface is loaded once, from the asset path held in a string resource, and
            // reused for both highlighted ranges.
            Typeface music = Typeface.createFromAsset(getContext().getAssets(),
                    getContext().getString(R.string.roboto_medium));
            CustomTypefaceSpan lspan = new CustomTypefaceSpan("", music);
            String displayedStepsStringAmI = String.format(Locale.getDefault(),
                    getString(R.string.banner_steps_goal_reached_steps_today),
                    currentStepCount);
            SpannableStringBuilder sbTopAmI = new SpannableStringBuilder(displayedStepsStringAmI);
            ForegroundColorSpan fcs = new ForegroundColorSpan(orange);
            // Highlights from index 0 to the digit count of the step total, so the formatted top
            // string must start with the count; for 12000 the range is 0 to 5.
            int startIndex = 0;
            int endIndex = String.valueOf(currentStepCount).length();
            sbTopAmI.setSpan(fcs, startIndex, endIndex, 0);
            sbTopAmI.setSpan(lspan, startIndex, endIndex, 0);
            binding.reachedContent.stepsTodayText.setText(sbTopAmI);

            //Bottom MSG
            String displayedStepsStringBmI = String.format(Locale.getDefault(),
                    getString(R.string.banner_steps_goal_reached_you_reached),
                    stepsOverGoal);
            SpannableStringBuilder sbBottomAmI = new SpannableStringBuilder(displayedStepsStringBmI);
            // Locates the surplus by its first occurrence in the formatted bottom string, not by a
            // fixed offset; with a surplus of 2000 the spans cover those four digits wherever the
            // template puts them.
            String surplusText = String.format(Locale.getDefault(), "%d", stepsOverGoal);
            int start = sbBottomAmI.toString().indexOf(surplusText);
            int end = start + surplusText.length();
            ForegroundColorSpan fcs1 = new ForegroundColorSpan(orange);
            CustomTypefaceSpan lspan1 = new CustomTypefaceSpan("", music);
            sbBottomAmI.setSpan(fcs1, start, end, 0);
            sbBottomAmI.setSpan(lspan1, start, end, 0);
            binding.reachedContent.goalReachedText.setText(sbBottomAmI);
        }
    }

    public void share() {
        showToast(getString(R.string.loading));
        // Hides the close button only for the capture so it is left out of the shared image;
        // captureView returns the bitmap before the button is shown again.
        binding.close.setVisibility(View.GONE);
        Bitmap bitmap = BitmapFileWriter.captureView(binding.frame);
        binding.close.setVisibility(View.VISIBLE);
        StepData sd = StepData.queryFirst();
        String message = getString(R.string.twitter_share_message, getString(R.string.walking), sd.getDistance(), sd.getCalories());
        ShareHelper.shareImage(getActivity(), mediaService, bitmap, message, new GoalReachedDismissCallback(this));
    }

    /**
     * Skips the toast when the activity is gone or finishing, or when the fragment is detached or
     * not resumed.
     */
    protected void showToast(String text) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && isAdded() && isResumed()) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns the beam from 0 to 359 degrees about its center every 30 seconds at constant speed,
     * repeating forever, starting after animationDelayMs plus the offset.
     */
    private void startRotation() {
        Animation rotateAnimation = new RotateAnimation(0.0f, 359.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(30000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setStartOffset(animationDelayMs + animationStartOffset);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        binding.beamAnimation.setAnimation(rotateAnimation);
    }

    /**
     * Scales the icon from 0 to full size over 850 ms with overshoot, 100 ms after rotation
     * starts; with an offset of 0 that is 500 ms after setup.
     */
    private void animateFirstIcon() {
        View first = binding.reachedContent.firstIcon;
        first.setScaleX(0);
        first.setScaleY(0);
        ViewPropertyAnimator scaleAnimation = first.animate().scaleX(1.0f).scaleY(1.0f)
                .setDuration(850)
                .setStartDelay(animationDelayMs + animationStartOffset + 100)
                .setInterpolator(new OvershootInterpolator());
        scaleAnimation.start();
    }

    /**
     * Same as animateFirstIcon, but it starts 250 ms after rotation, so the second icon appears
     * 150 ms after the first; the local named first holds secondIcon.
     */
    private void animateSecondIcon() {
        View first = binding.reachedContent.secondIcon;
        first.setScaleX(0);
        first.setScaleY(0);
        ViewPropertyAnimator scaleAnimation = first.animate().scaleX(1.0f).scaleY(1.0f)
                .setDuration(850)
                .setStartDelay(animationDelayMs + animationStartOffset + 250)
                .setInterpolator(new OvershootInterpolator());
        scaleAnimation.start();
    }

    /**
     * Defers the steps-today text animation to that view's next pre-draw pass, which comes after
     * layout, and gives GoalReachedEntranceAnimator this dialog and the view.
     */
    private void animateFirstOnPreDraw() {
        final View first = binding.reachedContent.stepsTodayText;
        first.getViewTreeObserver().addOnPreDrawListener(new GoalReachedEntranceAnimator(this, first));
    }

    /**
     * Same pre-draw hook for the goal-reached text, but through
     * GoalReachedDelayedEntranceAnimator.
     */
    private void animateSecondOnPreDraw() {
        final View second = binding.reachedContent.goalReachedText;
        second.getViewTreeObserver().addOnPreDrawListener(new GoalReachedDelayedEntranceAnimator(this, second));
    }

    // Lets the close click listener reach the private handler.
    static void dispatchCloseClick(GoalReachedDialog dialog, View view) {
        dialog.onCloseClicked(view);
    }
}
