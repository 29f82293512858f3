/*
 * Passes each finished edit of one text field to the food view model: non-empty text goes to its
 * proteins text setter, and a null or empty field sets proteins to zero.
 */
package com.drarerel.drarerel.viewModel;

import android.text.Editable;
import android.text.TextUtils;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class CreateFoodTextWatcher extends SimpleTextWatcher {
    final CreateFoodViewModel viewModel;

    CreateFoodTextWatcher(CreateFoodViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void afterTextChanged (Editable s) {
        if (!TextUtils.isEmpty(s))
            viewModel.setProteinsText(s.toString());
        else
            viewModel.setProteins(0f);
    }
}
