/*
 * Unit spinner listener for ChooseWeightFragment that writes the selected position into the view
 * model only when a touch came before the selection.
 */
package com.drarerel.drarerel.ui.plan;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

class WeightPickerListener implements View.OnTouchListener, AdapterView.OnItemSelectedListener {

    final ChooseWeightFragment fragment;
    boolean userTouched;

    WeightPickerListener(ChooseWeightFragment fragment) {
        this.fragment = fragment;
        userTouched = false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        userTouched = true;
        // Returning false leaves the touch unconsumed, so the spinner still opens.
        return false;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // only selections made by the user update the view model
        if (userTouched) {
            fragment.viewModel.setUnitSystem(position);
            fragment.viewModel.notifyChange();
            // Cleared so that a later programmatic selection, such as restoreSelection, is ignored
            // again.
            userTouched = false;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
