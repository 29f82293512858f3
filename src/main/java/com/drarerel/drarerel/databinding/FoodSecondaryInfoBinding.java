/*
 * Fills four text views with sodium, saturated fat, protein and cholesterol from a
 * MealEntryViewModel, each formatted with "%.1f mg". The view model is registered as local field 0
 * in setViewModel, and only its whole-object notices set bit 0x1. executeBindings re-reads and
 * rewrites all four values whenever that bit or the full-invalidate bit 0x2 is set.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class FoodSecondaryInfoBinding extends ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView sodiumValue;
    public final android.widget.TextView proteinValue;
    public final android.widget.TextView saturatedFatValue;
    public final android.widget.TextView cholesterolValue;
    // variables
    private com.drarerel.drarerel.viewModel.MealEntryViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public FoodSecondaryInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the view model itself.
        super(bindingComponent, root, 1);
        // Five slots, all found by binding tag: the root at 0, then sodium at 1, saturated fat at
        // 2, protein at 3 and cholesterol at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sodiumValue = (android.widget.TextView) bindings[1];
        this.sodiumValue.setTag(null);
        this.proteinValue = (android.widget.TextView) bindings[3];
        this.proteinValue.setTag(null);
        this.saturatedFatValue = (android.widget.TextView) bindings[2];
        this.saturatedFatValue.setTag(null);
        this.cholesterolValue = (android.widget.TextView) bindings[4];
        this.cholesterolValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidate reformats every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            // viewModel
            case 24 :
                setViewModel((com.drarerel.drarerel.viewModel.MealEntryViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.drarerel.drarerel.viewModel.MealEntryViewModel ViewModel) {
        // Registering first moves the change listener from any previous view model to this one, or
        // removes it when the argument is null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drarerel.drarerel.viewModel.MealEntryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drarerel.drarerel.viewModel.MealEntryViewModel ViewModel, int fieldId) {
        // Only fieldId 0 is handled. A notice for a single property returns false and triggers no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarerel.drarerel.viewModel.MealEntryViewModel viewModel = mViewModel;
        java.lang.String stringFormatFloatViewModelSodiumAG = null;
        java.lang.String stringFormatFloatViewModelProteinAG = null;
        java.lang.String stringFormatFloatViewModelCholesterolAG = null;
        java.lang.String stringFormatFloatViewModelSaturatedFatAG = null;
        float viewModelSodium = 0f;
        float viewModelProtein = 0f;
        float viewModelCholesterol = 0f;
        float viewModelSaturatedFat = 0f;

        // With a null view model all four amounts stay 0f and are still formatted, giving "0.0
        // mg".
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.Sodium
                    viewModelSodium = viewModel.getSodium();
                    // read ViewModel.Protein
                    viewModelProtein = viewModel.getProtein();
                    // read ViewModel.Cholesterol
                    viewModelCholesterol = viewModel.getCholesterol();
                    // read ViewModel.SaturatedFat
                    viewModelSaturatedFat = viewModel.getSaturatedFat();
                }

            // One decimal place in the default locale, so for example 3.0f shows as "3.0 mg".
            stringFormatFloatViewModelSodiumAG = java.lang.String.format("%.1f mg", viewModelSodium);
            stringFormatFloatViewModelProteinAG = java.lang.String.format("%.1f mg", viewModelProtein);
            stringFormatFloatViewModelCholesterolAG = java.lang.String.format("%.1f mg", viewModelCholesterol);
            stringFormatFloatViewModelSaturatedFatAG = java.lang.String.format("%.1f mg", viewModelSaturatedFat);
        }
        // All four views are written together because the view model has a single dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sodiumValue, stringFormatFloatViewModelSodiumAG);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.proteinValue, stringFormatFloatViewModelProteinAG);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.saturatedFatValue, stringFormatFloatViewModelSaturatedFatAG);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cholesterolValue, stringFormatFloatViewModelCholesterolAG);
        }
    }
    /**
     * Accepts only a root whose tag equals the layout tag; otherwise it throws a RuntimeException
     * naming the tag it found.
     */
    public static FoodSecondaryInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/food_secondary_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FoodSecondaryInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
