/*
 * Sends non-empty edited text to WeightPlanViewModel.setHeightInchFromText. An empty field is
 * ignored, so clearing the input keeps the previously stored inches and height.
 */
package com.drarerel.drarerel.viewModel;

import android.text.Editable;
import android.text.TextUtils;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class HeightInchWatcher extends SimpleTextWatcher {

    final WeightPlanViewModel owner;

    HeightInchWatcher(WeightPlanViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable)) {
            owner.setHeightInchFromText(editable.toString());
        }
    }
}
