/*
 * Reacts to a choice in the exercise spinner by retitling the recording toolbar and saving the
 * chosen exercise's key.
 */
package com.drarerel.drarerel.ui.exercise;

import android.view.View;
import android.widget.AdapterView;

import com.drarerel.drarerel.adapter.NoOpItemSelectedListener;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.core.layout.Exercise;

class ExerciseSpinnerListener extends NoOpItemSelectedListener {
    final ExerciseRecordActivity activity;

    ExerciseSpinnerListener(ExerciseRecordActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes the activity's adapter directly, so both must list
        // exercises in the same order.
        Exercise selected = activity.adapter.getExercise(position);
        activity.binding.toolbar.toolbarTitle.setText(activity.getString(selected.getNameRes()));
        // Saves the chosen key as the last running fitness activity.
        AppPreferences.setLastRunningFitnessActivity(selected.getKey());
    }
}
