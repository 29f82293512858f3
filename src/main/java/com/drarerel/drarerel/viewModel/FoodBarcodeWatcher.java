/*
 * After each edit, passes the field's text to CreateFoodViewModel.setServingName. A null or empty
 * field passes an empty string, so clearing the input clears the stored value instead of leaving
 * it stale.
 */
package com.drarerel.drarerel.viewModel;

import android.text.Editable;
import android.text.TextUtils;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class FoodBarcodeWatcher extends SimpleTextWatcher {

    final CreateFoodViewModel owner;

    FoodBarcodeWatcher(CreateFoodViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable)) {
            owner.setServingName(editable.toString());
        } else {
            owner.setServingName("");
        }
    }
}
