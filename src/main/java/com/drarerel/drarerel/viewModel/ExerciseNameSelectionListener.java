/*
 * Copies the spinner's selected string into the exercise view model's note field and fires a
 * change notification so bound views refresh.
 */
package com.drarerel.drarerel.viewModel;

import android.view.View;
import android.widget.AdapterView;

import com.drarerel.drarerel.adapter.NoOpItemSelectedListener;

class ExerciseNameSelectionListener extends NoOpItemSelectedListener {

    final LogExerciseViewModel viewModel;

    ExerciseNameSelectionListener(LogExerciseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
        String item = (String) arg0.getSelectedItem();
        // Null selections and repeats of the current note are skipped, so choosing the same item
        // again causes no rebind.
        if(item != null && !item.equals(viewModel.note)) {
            viewModel.note = item;
            viewModel.notifyChange();
        }
    }

}
