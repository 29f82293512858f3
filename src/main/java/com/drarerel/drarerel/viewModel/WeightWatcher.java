package com.drarerel.drarerel.viewModel;

import android.text.Editable;
import android.text.TextUtils;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class WeightWatcher extends SimpleTextWatcher{

    final WeightPlanViewModel owner;

    WeightWatcher(WeightPlanViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text is ignored, so clearing the field keeps the last start weight instead of
        // zeroing it.
        if (!TextUtils.isEmpty(editable)) {
            owner.setWeightFromText(editable.toString());
        }
    }
}
