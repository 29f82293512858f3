/*
 * After each edit, passes the text to CreateFoodViewModel.setFoodName. A null or empty field
 * passes an empty string, so clearing the input clears the stored name rather than keeping the
 * previous one.
 */
package com.drarerel.drarerel.viewModel;

import android.text.Editable;
import android.text.TextUtils;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class FoodNameWatcher extends SimpleTextWatcher {

    final CreateFoodViewModel owner;

    FoodNameWatcher(CreateFoodViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable)) {
            owner.setFoodName(editable.toString());
        } else {
            owner.setFoodName("");
        }
    }
}
