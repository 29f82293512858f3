/*
 * Passes each finished edit of one text field to the exercise view model: non-empty text goes to
 * its minutes text setter, and a null or empty field sets minutes to zero.
 */
package com.drarerel.drarerel.viewModel;

import android.text.Editable;
import android.text.TextUtils;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class ExerciseDistanceWatcher extends SimpleTextWatcher {

    final LogExerciseViewModel viewModel;

    ExerciseDistanceWatcher(LogExerciseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void afterTextChanged (Editable s) {
        if (!TextUtils.isEmpty(s))
            viewModel.setMinutesText(s.toString());
        else
            viewModel.setMinutes(0);
    }

}
