/*
 * Connects the after-text-changed callback of data binding to a MealEntryViewModel: each edited
 * Editable is handed to that model's onAmountTextChanged. setValue returns null when given null.
 */
package com.drarerel.drarerel.databinding;

import android.text.Editable;

import com.drarerel.drarerel.viewModel.MealEntryViewModel;

public class FoodHeaderInfoTextWatcher implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    private MealEntryViewModel value;
    public FoodHeaderInfoTextWatcher setValue(MealEntryViewModel value) {
        this.value = value;
        return value == null? null : this;
    }
    @Override
    public void afterTextChanged(Editable arg0) {
        this.value.onAmountTextChanged(arg0);
    }
}
