/*
 * Plan step that collects the user's height in metric or imperial units. The stored unit system
 * picks the spinner position and the field to focus. A touch-guarded spinner listener switches
 * units, one-shot layout listeners focus the right field and show the keyboard, and a text watcher
 * advances from feet to inches. The Next menu item validates the height before pushing the weight
 * step.
 */
package com.drarerel.drarerel.ui.plan;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.FragmentChooseHeightBinding;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.misc.IntRangeInputFilter;
import com.drarerel.drarerel.ui.base.BasePlanStepFragment;

public class ChooseHeightFragment extends BasePlanStepFragment {

  /**
   * Read by the helper listeners in this package, so it must be bound before any of them fires.
   */
  FragmentChooseHeightBinding binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_choose_height;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    binding = FragmentChooseHeightBinding.bind(view);
    binding.setViewModel(viewModel);

    // Unit system 0 maps to spinner position 0; any other value maps to position 1.
    int pos = viewModel.getUnitSystem() == 0 ? 0 : 1;
    // Posting defers the selection until the spinner has been laid out. Passing false skips the
    // animation. The touch flag in the listener keeps this programmatic change from being written
    // back to the view model.
    binding.unitSpinner.post(() -> scrollToSelection(pos));
    SpinnerFocusListener listener = new SpinnerFocusListener(this);
    binding.unitSpinner.setOnItemSelectedListener(listener);
    binding.unitSpinner.setOnTouchListener(listener);

    // Asks for the soft keyboard to be shown on entry; onPause hides it again.
    activity
        .getWindow()
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    // Only the field for the active unit system gets the one-shot focus listener.
    if (viewModel.getUnitSystem() == 0) {
      ViewTreeObserver observer = binding.heightInput.getViewTreeObserver();
      observer.addOnGlobalLayoutListener(new FocusCmOnLayoutListener(this));
    } else {
      binding
          .feetInput
          .getViewTreeObserver()
          .addOnGlobalLayoutListener(new FocusImperialOnLayoutListener(this));
    }

    // Limits the inches field to 0–11, so a twelfth inch must be entered as another foot.
    binding.inchesInput.setFilters(new InputFilter[] {new IntRangeInputFilter(0, 11)});
    binding.feetInput.addTextChangedListener(new AutoAdvanceTextWatcher(this));
  }

  private void scrollToSelection(int pos) {
    binding.unitSpinner.setSelection(pos, false);
  }

  @Override
  public void onPause() {
    super.onPause();
    NetworkUtils.hideKeyboard(activity);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.plan, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_next) {

      // When the height is invalid, the error and focus go to the field of the current unit
      // system. Any other menu item falls through to the superclass.
      if (isHeightValid()) {
        binding.heightInput.setError(null);
        activity.pushFragment(new ChooseWeightFragment());
      } else {
        if (viewModel.getUnitSystem() == 0) {
          binding.heightInput.setError(getString(R.string.error_invalid_height));
          binding.heightInput.requestFocus();
        } else {
          binding.feetInput.setError(getString(R.string.error_invalid_height));
          binding.feetInput.requestFocus();
        }
      }
    }

    return super.onOptionsItemSelected(item);
  }

  private boolean isHeightValid() {
    // Both bounds are exclusive: 67 and 272 are rejected, while 68 and 271 pass.
    return viewModel.getHeight() > 67 && viewModel.getHeight() < 272;
  }
}
