/*
 * After each edit, passes the text to CreateFoodViewModel.setBarcode. A null or empty field passes
 * an empty string, so clearing the input clears the stored barcode instead of keeping it.
 */
package com.drarerel.drarerel.viewModel;

import android.text.Editable;
import android.text.TextUtils;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class FoodUnitWatcher extends SimpleTextWatcher{

    final CreateFoodViewModel owner;

    FoodUnitWatcher(CreateFoodViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable)) {
            owner.setBarcode(editable.toString());
        } else {
            owner.setBarcode("");
        }
    }
}
