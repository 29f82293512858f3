/*
 * After each edit, hands non-empty text to CreateFoodViewModel.setCaloriesText for parsing. A null
 * or empty field instead sets calories directly to 0, so clearing the input resets the value.
 */
package com.drarerel.drarerel.viewModel;

import android.text.Editable;
import android.text.TextUtils;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class FoodCarbsWatcher extends SimpleTextWatcher {

    final CreateFoodViewModel owner;

    FoodCarbsWatcher(CreateFoodViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable)) {
            owner.setCaloriesText(editable.toString());
        } else {
            owner.setCalories(0);
        }
    }
}
