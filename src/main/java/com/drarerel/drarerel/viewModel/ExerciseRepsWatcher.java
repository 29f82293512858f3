/*
 * Passes each finished edit of one text field to the exercise view model: non-empty text goes to
 * its seconds text setter, and a null or empty field sets seconds to zero.
 */
package com.drarerel.drarerel.viewModel;

import android.text.Editable;
import android.text.TextUtils;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class ExerciseRepsWatcher extends SimpleTextWatcher {

    final LogExerciseViewModel viewModel;

    ExerciseRepsWatcher(LogExerciseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void afterTextChanged (Editable s) {
        if (!TextUtils.isEmpty(s))
            viewModel.setSecondsText(s.toString());
        else
            viewModel.setSeconds(0);
    }

}
