/*
 * Fills a meal entry's header: food name, description and calorie count from a MealEntryViewModel.
 * It also attaches an after-text-changed watcher to the quantity input that hands edits to the
 * view model. The spinner is found only by id and receives no bound value. The view model is
 * observed as local field 0, and only a whole-object notice sets 0x1. executeBindings then
 * re-reads every value together, since the view model has a single dirty bit.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.R;

public class FoodHeaderInfoBinding extends ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The spinner has no binding tag, so slot 5 is filled through its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerType, 5);
    }
    // views
    public final android.widget.EditText quantityInput;
    private final android.widget.LinearLayout headerLayout;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.widget.Spinner spinner;
    private final android.widget.TextView txt;
    // variables
    private com.drarerel.drarerel.viewModel.MealEntryViewModel mViewModel;
    // listeners
    private FoodHeaderInfoTextWatcher mViewModelOnAmountTextChangedAndroi;
    private long mDirtyFlags = -1L;

    public FoodHeaderInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Six slots: the layout at 0, name and description at 1 and 2, the quantity input at 3,
        // calories at 4 and the spinner at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.quantityInput = (android.widget.EditText) bindings[3];
        this.quantityInput.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.spinner = (android.widget.Spinner) bindings[5];
        this.txt = (android.widget.TextView) bindings[4];
        this.txt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidate redoes every text and the
                // watcher.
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
        // Only fieldId 0 is handled. A notice for a single property returns false and does not
        // rebind this header.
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
        java.lang.String viewModelFoodDescription = null;
        java.lang.String stringValueOfViewModelCalories = null;
        java.lang.String viewModelFoodName = null;
        // With a null view model the texts stay null, the watcher stays null and the calories show
        // as "0".
        int viewModelCalories = 0;
        com.drarerel.drarerel.databinding.FoodHeaderInfoTextWatcher viewModelOnAmountTextChangedAndroi = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.FoodDescription
                    viewModelFoodDescription = viewModel.getFoodDescription();
                    // read ViewModel.OnAmountTextChanged
                        if (mViewModelOnAmountTextChangedAndroi == null) {
                            // Created lazily so repeated rebinds don't allocate a new watcher each
                            // time.
                            mViewModelOnAmountTextChangedAndroi = new com.drarerel.drarerel.databinding.FoodHeaderInfoTextWatcher();
                        }
                    // setValue returns the watcher itself here because the view model is non-null.
                    viewModelOnAmountTextChangedAndroi = mViewModelOnAmountTextChangedAndroi.setValue(viewModel);
                    // read ViewModel.FoodName
                    viewModelFoodName = viewModel.getFoodName();
                    // read ViewModel.Calories
                    viewModelCalories = viewModel.getCalories();
                }


                // read String.valueOf(ViewModel.Calories)
                stringValueOfViewModelCalories = java.lang.String.valueOf(viewModelCalories);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the after-text callback is supplied; the before and during callbacks and the
            // inverse listener are null. When there is no view model, the watcher argument is null
            // as well.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quantityInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, viewModelOnAmountTextChangedAndroi, (android.databinding.InverseBindingListener) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFoodName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFoodDescription);
            // Calories are an int shown in plain decimal, for example 250 becomes "250".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txt, stringValueOfViewModelCalories);
        }
    }
    public static FoodHeaderInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/food_header_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FoodHeaderInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
