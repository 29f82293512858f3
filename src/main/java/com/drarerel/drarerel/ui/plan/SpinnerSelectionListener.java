/*
 * Touch-guarded spinner listener for the goal step. It stores the chosen unit system and notifies
 * observers only for selections that follow a touch.
 */
package com.drarerel.drarerel.ui.plan;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener
    implements View.OnTouchListener, AdapterView.OnItemSelectedListener {

  final ChooseGoalFragment owner;
  boolean touched;

  SpinnerSelectionListener(ChooseGoalFragment owner) {
    this.owner = owner;
    this.touched = false;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    this.touched = true;
    return false;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    if (touched) {
      owner.viewModel.setUnitSystem(position);
      // Forces bound views to refresh for the new unit system.
      owner.viewModel.notifyChange();
      // Clearing the flag makes each touch authorize only one selection.
      touched = false;
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
    // No action needed
  }
}
