/*
 * Hands the spinner's selected item, cast to Exercise, straight to the exercise view model on
 * every selection.
 */
package com.drarerel.drarerel.viewModel;

import android.view.View;
import android.widget.AdapterView;

import com.drarerel.drarerel.adapter.NoOpItemSelectedListener;
import com.drarerel.core.layout.Exercise;

class ExerciseSelectionListener extends NoOpItemSelectedListener {

    final LogExerciseViewModel viewModel;

    ExerciseSelectionListener(LogExerciseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
        // Reads the adapter's selected item rather than using pos; an item that is not an Exercise
        // throws ClassCastException here.
        Exercise exercise = (Exercise)arg0.getSelectedItem();
        viewModel.setExercise(exercise);
    }
}
