/*
 * Sends non-empty edited text to WeightPlanViewModel.setHeightFeetFromText. An empty field is
 * ignored, so clearing the input keeps the previously stored feet and height.
 */
package com.drarerel.drarerel.viewModel;

import android.text.Editable;
import android.text.TextUtils;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class HeightFeetWatcher extends SimpleTextWatcher {

    final WeightPlanViewModel owner;

    HeightFeetWatcher(WeightPlanViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable)) {
            owner.setHeightFeetFromText(editable.toString());
        }
    }
}
