/*
 * Passes each finished edit of one text field to the exercise view model: non-empty text goes to
 * its hours text setter, and a null or empty field sets hours to zero.
 */
package com.drarerel.drarerel.viewModel;

import android.text.Editable;
import android.text.TextUtils;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class ExerciseCaloriesWatcher extends SimpleTextWatcher {

    final LogExerciseViewModel viewModel;

    ExerciseCaloriesWatcher(LogExerciseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void afterTextChanged (Editable s) {
        if (!TextUtils.isEmpty(s))
            viewModel.setHoursText(s.toString());
        else
            viewModel.setHours(0);
    }

}
