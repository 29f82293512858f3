/*
 * Binds the food entry screen to a MealEntryViewModel and passes that model on to five included
 * layouts. The header sits inside the collapsing toolbar; the time of day, date, main and
 * secondary info panels sit in the content column. setViewModel registers for the model's change
 * notices and schedules a pass. executeBindings hands the model to every included binding when the
 * model is new or everything was invalidated, then runs each included binding's pending work in
 * the same pass. invalidateAll and hasPendingBindings reach into the same five bindings.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.BR;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.viewModel.MealEntryViewModel;

public class ActivityFoodBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes;
    
    private static final SparseIntArray viewsWithIds;
    
    static {
        // Eleven slots. Slot 1, the collapsing toolbar, includes food_header_info in slot 3. Slot
        // 2, the content column, includes four layouts in slots 4 to 7, in the order their names
        // are listed.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(
            1, new String[] {"food_header_info"},
            new int[] {3},
            new int[] {R.layout.food_header_info});
        includes.setIncludes(
            2, new String[] {"food_time_of_day", "food_date", "food_main_info", "food_secondary_info"},
            new int[] {4,5,6,7},
            new int[] {R.layout.food_time_of_day,R.layout.food_date,R.layout.food_main_info,R.layout.food_secondary_info});
        // Id-mapped views fill slots 8 to 10. The toolbar here is a plain view, not an included
        // binding.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appBar, 8);
        viewsWithIds.put(R.id.toolbar, 9);
        viewsWithIds.put(R.id.fabAdd, 10);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBar;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    private final android.widget.LinearLayout contentLayout;
    private final com.drarerel.drarerel.databinding.FoodDateBinding date;
    public final android.support.design.widget.FloatingActionButton fabAdd;
    public final com.drarerel.drarerel.databinding.FoodHeaderInfoBinding headerInfo;
    private final com.drarerel.drarerel.databinding.FoodMainInfoBinding mainInfo;
    private final com.drarerel.drarerel.databinding.FoodSecondaryInfoBinding secondaryInfo;
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    private final com.drarerel.drarerel.databinding.FoodTimeOfDayBinding timeOfDay;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private MealEntryViewModel mViewmodel;
    /**
     * Bits: 0x1 view model replaced or changed as a whole, 0x2 header binding changed, 0x4 whole
     * binding invalidated.
     */
    private long mDirtyFlags = -1L;

    public ActivityFoodBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for the view model and 1 for the header binding.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[8];
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.date = (com.drarerel.drarerel.databinding.FoodDateBinding) bindings[5];
        this.fabAdd = (android.support.design.widget.FloatingActionButton) bindings[10];
        this.headerInfo = (com.drarerel.drarerel.databinding.FoodHeaderInfoBinding) bindings[3];
        this.mainInfo = (com.drarerel.drarerel.databinding.FoodMainInfoBinding) bindings[6];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.secondaryInfo = (com.drarerel.drarerel.databinding.FoodSecondaryInfoBinding) bindings[7];
        this.timeOfDay = (com.drarerel.drarerel.databinding.FoodTimeOfDayBinding) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, then invalidates all five included bindings before
                // one rebind is scheduled.
                mDirtyFlags = 0x4L;
        }
        headerInfo.invalidateAll();
        timeOfDay.invalidateAll();
        date.invalidateAll();
        mainInfo.invalidateAll();
        secondaryInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first included binding with pending work ends the check with true.
        if (headerInfo.hasPendingBindings()) {
            return true;
        }
        if (timeOfDay.hasPendingBindings()) {
            return true;
        }
        if (date.hasPendingBindings()) {
            return true;
        }
        if (mainInfo.hasPendingBindings()) {
            return true;
        }
        if (secondaryInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 24 maps to a setter. Any other id returns false.
        switch(variableId) {
            // variable id of the view model
            case 24 :
                setViewModel((MealEntryViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(MealEntryViewModel viewModel) {
        // Moves the slot 0 listener to the new model, so changes in the old model no longer mark
        // this binding dirty.
        updateRegistration(0, viewModel);
        this.mViewmodel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 is the header binding. Any other slot is unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((MealEntryViewModel) object, fieldId);
            case 1 :
                return onChangeHeaderInfo((FoodHeaderInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(MealEntryViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only whole-model notices count. Notices for single properties return false here and
            // request no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderInfo(FoodHeaderInfoBinding HeaderInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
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
        MealEntryViewModel viewmodel = mViewmodel;
        // 0x5 = 0x1 | 0x4, so the model is handed to the children only when it changed or
        // everything was invalidated. A header-only change (flags 0x2) gives 0x2 & 0x5 = 0 and
        // skips this step, but the children still run below.
        if ((dirtyFlags & 0x5L) != 0) {
            headerInfo.setViewModel(viewmodel);
            timeOfDay.setViewModel(viewmodel);
            date.setViewModel(viewmodel);
            mainInfo.setViewModel(viewmodel);
            secondaryInfo.setViewModel(viewmodel);
        }
        // The children run after receiving the model, so each one shows the model set in this
        // pass. They run in the same order they were given it.
        headerInfo.executePendingBindings();
        timeOfDay.executePendingBindings();
        date.executePendingBindings();
        mainInfo.executePendingBindings();
        secondaryInfo.executePendingBindings();
    }
    /**
     * Accepts only a root tagged for this layout and throws a RuntimeException otherwise.
     */
    public static ActivityFoodBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_food_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFoodBinding(bindingComponent, view);
    }
}
