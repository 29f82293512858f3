/*
 * Copies a spinner choice into the activity's view model only when the user touched the spinner
 * first. This filters out onItemSelected calls that the Spinner fires on its own, such as the
 * initial selection made during layout.
 */
package com.drarerel.drarerel.ui.base;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.drarerel.drarerel.models.food.NutritionFacts;

public class MealSpinnerListener implements View.OnTouchListener, AdapterView.OnItemSelectedListener {
    final BaseFoodActivity activity;
    boolean userSelected;

    public MealSpinnerListener(BaseFoodActivity activity) {
        this.activity = activity;
        userSelected = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        userSelected = true;
        // Returns false so the Spinner still receives the touch and opens normally.
        return false;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (userSelected) {
            // The spinner's items must be NutritionFacts, otherwise this cast throws; the flag is
            // reset so that later programmatic selections are ignored again.
            activity.viewModel.setNutrition((NutritionFacts) activity.binding.headerInfo.spinner.getSelectedItem());
            userSelected = false;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
