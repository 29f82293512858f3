/*
 * Sends non-empty edited text to WeightPlanViewModel.setHeightCmFromText. An empty field is
 * ignored, so clearing the input keeps the last height instead of resetting it.
 */
package com.drarerel.drarerel.viewModel;

import android.text.Editable;
import android.text.TextUtils;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class HeightCmWatcher extends SimpleTextWatcher{

    final WeightPlanViewModel owner;

    HeightCmWatcher(WeightPlanViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable)) {
            owner.setHeightCmFromText(editable.toString());
        }
    }
}
