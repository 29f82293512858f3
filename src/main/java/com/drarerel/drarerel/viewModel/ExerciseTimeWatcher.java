/*
 * Passes each finished edit of one text field to the exercise view model: non-empty text goes to
 * its calories text setter, and a null or empty field sets calories to zero.
 */
package com.drarerel.drarerel.viewModel;

import android.text.Editable;
import android.text.TextUtils;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class ExerciseTimeWatcher extends SimpleTextWatcher {

    final LogExerciseViewModel viewModel;

    ExerciseTimeWatcher(LogExerciseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void afterTextChanged (Editable s) {
        if (!TextUtils.isEmpty(s))
            viewModel.setCaloriesText(s.toString());
        else
            viewModel.setCalories(0);
    }

}
