/*
 * After each edit, hands non-empty text to CreateFoodViewModel.setCarbohydratesText for parsing. A
 * null or empty field sets carbohydrates directly to 0, so clearing the input resets the value.
 */
package com.drarerel.drarerel.viewModel;

import android.text.Editable;
import android.text.TextUtils;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class FoodFatWatcher extends SimpleTextWatcher {

    final CreateFoodViewModel owner;

    FoodFatWatcher(CreateFoodViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable)) {
            owner.setCarbohydratesText(editable.toString());
        } else {
            owner.setCarbohydrates(0);
        }
    }
}
