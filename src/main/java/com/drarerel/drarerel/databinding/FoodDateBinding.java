/*
 * Shows one date from a MealEntryViewModel in a text view inside a frame. setViewModel registers
 * the view model as local field 0. onFieldChange turns its notices into dirty bits: 0x1 for a
 * whole-object change and 0x2 for property id 26, the date. executeBindings passes the date to
 * ViewBindings.setDateMonthDayYear whenever any bit is set.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class FoodDateBinding extends ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView dateText;
    // variables
    private com.drarerel.drarerel.viewModel.MealEntryViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public FoodDateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the view model itself.
        super(bindingComponent, root, 1);
        // Two slots: the frame at 0 and the date text at 1, both found by binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls inside the 0x7 mask, so a full invalidate re-reads and rewrites
                // the date.
                mDirtyFlags = 0x4L;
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
        // fieldId 0 means the whole object changed, and 26 means the date. Any other property id
        // returns false, so those changes cause no rebind here.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // viewModel.date
            case 26: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
        long viewModelDate = 0L;

        // With a null view model the date stays 0L and is still passed to the formatter.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.date
                    viewModelDate = viewModel.getDate();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.drarerel.drarerel.helpers.ViewBindings.setDateMonthDayYear(this.dateText, viewModelDate);
        }
    }
    /**
     * Accepts only a root whose tag equals the layout tag; otherwise it throws a RuntimeException
     * naming the tag it found.
     */
    public static FoodDateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/food_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FoodDateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): null
    flag mapping end*/
}
