package com.drarerel.drarerel.ui.plan;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Spinner listener for the height step that applies only user-made unit choices. A touch sets a
 * flag, and the next selection event consumes it. It stores the unit system and focuses the
 * matching input field.
 */
class SpinnerFocusListener
    implements View.OnTouchListener, AdapterView.OnItemSelectedListener {

  final ChooseHeightFragment owner;
  boolean touched;

  SpinnerFocusListener(ChooseHeightFragment owner) {
    this.owner = owner;
    this.touched = false;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    this.touched = true;
    // Returning false leaves the touch to the spinner so it still opens.
    return false;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
    // Without the touch flag, the selection set in code when the view is created would also be
    // written back and would move focus.
    if (touched) {
      owner.viewModel.setUnitSystem(position);
      touched = false;
      if (position == 0) {
        owner.binding.heightInput.requestFocus();
      } else {
        owner.binding.feetInput.requestFocus();
      }
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
    // No action needed
  }
}
