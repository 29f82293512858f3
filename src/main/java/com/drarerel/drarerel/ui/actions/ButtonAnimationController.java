package com.drarerel.drarerel.ui.actions;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.ActivityExerciseRecordBinding;
import com.drarerel.drarerel.exercise.NetworkUtils;

/**
 * Controls the animation of all buttons, as well as the visibility of the panel
 */
public class ButtonAnimationController implements PlaybackStateListener {

  private static final Interpolator interpolator = new AccelerateDecelerateInterpolator();

  private final ActivityExerciseRecordBinding binding;

  public ButtonAnimationController(ActivityExerciseRecordBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onStateChanged(int state) {
    // Any other state leaves the buttons and panel unchanged.
    switch (state) {
      case 0:
        showPlayState();
        break;
      case 1:
        showPauseState();
        break;
      case 2:
        showStoppedState();
        break;
    }
  }

  /**
   * Shows the play icon and all button states
   */
  private void showPlayState() {
    // Play brings the panel back in and collapses both mini buttons.
    binding.fabStartActivity.setImageResource(R.drawable.ic_play_arrow_white_48dp);
    slideInPanel();
    collapseFirstButton();
    collapseSecondButton();
    binding.fabMyLocation.setVisibility(View.VISIBLE);
  }

  /**
   * Shows the pause icon and all button states
   */
  private void showPauseState() {
    binding.fabStartActivity.setImageResource(R.drawable.ic_pause_white_48dp);
    expandFirstButton();
    expandSecondButton();
    slideOutPanel();
  }

  /**
   * Shows the play icon while keeping the buttons expanded, to notify the action may continue
   */
  private void showStoppedState() {
    // Differs from the pause state only in the icon.
    binding.fabStartActivity.setImageResource(R.drawable.ic_play_arrow_white_48dp);
    expandFirstButton();
    expandSecondButton();
    slideOutPanel();
  }

  /**
   * Shows the stop button
   */
  private void expandFirstButton() {
    int extraPadding = NetworkUtils.dpToPx(8);
    int playButtonSize = NetworkUtils.dpToPx(56);
    int miniButtonSize = NetworkUtils.dpToPx(40);
    int padding = NetworkUtils.dpToPx(12);

    // With 56, 40 and 12 dp this is 28 + 20 + 12 = 60 dp; at density 2 it is 120 px. The stop
    // button goes right, the route button the same distance left.
    int distance = playButtonSize / 2 + miniButtonSize / 2 + padding;

    binding.fabEndActivity.animate()
        .translationY(extraPadding)
        .translationX(distance)
        .alpha(1f)
        .setDuration(250)
        .setInterpolator(interpolator)
        .start();
  }

  /**
   * Hides the stop button
   */
  private void collapseFirstButton() {
    // Returns to the resting spot under the play button while fading out, reversing
    // expandFirstButton.
    binding.fabEndActivity.animate().translationY(0).translationX(0)
        .setDuration(250)
        .alpha(0f).setInterpolator(interpolator).start();
  }

  /**
   * Shows the show route button
   */
  private void expandSecondButton() {
    int extraPadding = NetworkUtils.dpToPx(8);
    int playButtonSize = NetworkUtils.dpToPx(56);
    int miniButtonSize = NetworkUtils.dpToPx(40);
    int padding = NetworkUtils.dpToPx(12);

    // Mirror of expandFirstButton: same distance, opposite sign, so the two buttons flank the play
    // button.
    int distance = -(playButtonSize / 2 + miniButtonSize / 2 + padding);

    binding.fabShowAllRoute.animate()
        .translationY(extraPadding)
        .translationX(distance)
        .alpha(1f)
        .setDuration(250)
        .setInterpolator(interpolator)
        .start();
  }

  /**
   * Hides the show all route button
   */
  private void collapseSecondButton() {
    binding.fabShowAllRoute.animate().translationY(0).translationX(0)
        .setDuration(250)
        .alpha(0f).setInterpolator(interpolator).start();
  }

  /**
   * Slides out the panel that contains the exercise data (exercise type, time and calories burned)
   */
  private void slideOutPanel() {
    int spinnerHeight = binding.spinnerExercise.getHeight();
    // Height 0 means the spinner has not been laid out yet, so the panel is measured first to get
    // a measured height.
    if (spinnerHeight == 0) {
      // measure the panel to obtain the spinner's height
      binding.layoutExerciseData.measure(-1, -2);
      spinnerHeight = binding.spinnerExercise.getMeasuredHeight();
    }

    //negative because translationY needs the point to go negative
    spinnerHeight = -spinnerHeight;
    // The panel moves up by exactly the spinner's height, e.g. 48 px gives translationY -48.
    binding.layoutExerciseData.animate().translationY(spinnerHeight).setDuration(300).start();
  }

  /**
   * Shows the panel
   */
  private void slideInPanel() {
    binding.layoutExerciseData.animate().translationY(0).setDuration(300).start();
  }
}
