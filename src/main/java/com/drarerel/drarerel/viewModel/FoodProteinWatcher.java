/*
 * After each edit, hands non-empty text to CreateFoodViewModel.setFatsText for parsing. A null or
 * empty field sets fats directly to 0, so clearing the input resets the value.
 */
package com.drarerel.drarerel.viewModel;

import android.text.Editable;
import android.text.TextUtils;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class FoodProteinWatcher extends SimpleTextWatcher {

    final CreateFoodViewModel owner;

    FoodProteinWatcher(CreateFoodViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable)) {
            owner.setFatsText(editable.toString());
        } else {
            owner.setFats(0);
        }
    }
}
