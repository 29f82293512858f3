/*
 * After each edit, hands non-empty text to WaterViewModel.setWaterAmountFromText for parsing and
 * unit conversion. An empty field sets the amount to 0, which makes hasWaterAmount false.
 */
package com.drarerel.drarerel.viewModel;

import android.text.Editable;
import android.text.TextUtils;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class WaterAmountWatcher extends SimpleTextWatcher {

    final WaterViewModel owner;

    WaterAmountWatcher(WaterViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable)) {
            owner.setWaterAmountFromText(editable.toString());
        } else {
            owner.setWaterAmount(0);
        }
    }
}
