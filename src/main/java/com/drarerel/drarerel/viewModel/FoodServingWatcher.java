/*
 * After each edit, passes the text to CreateFoodViewModel.setBrand. A null or empty field passes
 * an empty string, so clearing the input clears the stored brand rather than keeping the previous
 * one.
 */
package com.drarerel.drarerel.viewModel;

import android.text.Editable;
import android.text.TextUtils;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class FoodServingWatcher extends SimpleTextWatcher{

    final CreateFoodViewModel owner;

    FoodServingWatcher(CreateFoodViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable)) {
            owner.setBrand(editable.toString());
        } else {
            owner.setBrand("");
        }
    }
}
