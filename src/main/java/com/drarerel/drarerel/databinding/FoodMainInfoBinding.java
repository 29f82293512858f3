/*
 * Registers the view model as local field 0, and a whole-object notice from it sets 0x1.
 * executeBindings then formats the three amounts with "%.1f g" and writes them to the value views.
 * Each value sits with its label in its own LinearLayout at slots 1, 3 and 5 under the root at
 * slot 0.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.R;

/**
 * Shows carbohydrate, fat and protein amounts of a MealEntryViewModel in grams. The three labels are
 * only looked up by id.
 */
public class FoodMainInfoBinding extends ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The labels carry no binding tag, so slots 7–9 are filled by id. This is also why their
        // tags are not cleared in the constructor.
        sViewsWithIds.put(R.id.fatLabel, 7);
        sViewsWithIds.put(R.id.carbsLabel, 8);
        sViewsWithIds.put(R.id.proteinsLabel, 9);
    }
    // views
    public final android.widget.TextView fatValue;
    public final android.widget.TextView carbsLabel;
    public final android.widget.TextView carbsValue;
    public final android.widget.TextView fatLabel;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView5;
    public final android.widget.TextView proteinsValue;
    public final android.widget.TextView proteinsLabel;
    // variables
    private com.drarerel.drarerel.viewModel.MealEntryViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public FoodMainInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the view model itself.
        super(bindingComponent, root, 1);
        // Ten slots: the root and three row layouts, three value views and three labels.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.fatValue = (android.widget.TextView) bindings[4];
        this.fatValue.setTag(null);
        this.carbsLabel = (android.widget.TextView) bindings[8];
        this.carbsValue = (android.widget.TextView) bindings[2];
        this.carbsValue.setTag(null);
        this.fatLabel = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.proteinsValue = (android.widget.TextView) bindings[6];
        this.proteinsValue.setTag(null);
        this.proteinsLabel = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidate reformats all three values.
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
        // Registering first moves the change listener from any previous view model to this one.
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
        // Only fieldId 0 is handled. A notice for a single property returns false and causes no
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
        java.lang.String stringFormatFloatViewModelCarbohydratesAG = null;
        float viewModelCarbohydrates = 0f;
        float viewModelProtein = 0f;
        float viewModelFats = 0f;
        java.lang.String stringFormatFloatViewModelProteinAG = null;
        java.lang.String stringFormatFloatViewModelFatsAG = null;

        // With a null view model all three amounts stay 0f and show as "0.0 g".
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.Carbohydrates
                    viewModelCarbohydrates = viewModel.getCarbohydrates();
                    // read ViewModel.Protein
                    viewModelProtein = viewModel.getProtein();
                    // read ViewModel.Fats
                    viewModelFats = viewModel.getFats();
                }


                // read String.format("%.1f g", ViewModel.Carbohydrates)
                stringFormatFloatViewModelCarbohydratesAG = java.lang.String.format("%.1f g", viewModelCarbohydrates);
                // read String.format("%.1f g", ViewModel.Protein)
                stringFormatFloatViewModelProteinAG = java.lang.String.format("%.1f g", viewModelProtein);
                // read String.format("%.1f g", ViewModel.Fats)
                stringFormatFloatViewModelFatsAG = java.lang.String.format("%.1f g", viewModelFats);
        }
        // All three views are written together because a single flag covers the whole view model.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fatValue, stringFormatFloatViewModelFatsAG);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carbsValue, stringFormatFloatViewModelCarbohydratesAG);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.proteinsValue, stringFormatFloatViewModelProteinAG);
        }
    }
    /**
     * Accepts only a root whose tag equals the layout tag; otherwise it throws a RuntimeException
     * naming the tag it found.
     */
    public static FoodMainInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/food_main_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FoodMainInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
