/*
 * After each edit, hands non-empty text to CreateFoodViewModel.setServingSizeText for parsing. A
 * null or empty field sets the serving size directly to 0, so clearing the input resets it.
 */
package com.drarerel.drarerel.viewModel;

import android.text.Editable;
import android.text.TextUtils;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class FoodWeightWatcher extends SimpleTextWatcher {

    final CreateFoodViewModel owner;

    FoodWeightWatcher(CreateFoodViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable)) {
            owner.setServingSizeText(editable.toString());
        } else {
            owner.setServingSize(0);
        }
    }
}
