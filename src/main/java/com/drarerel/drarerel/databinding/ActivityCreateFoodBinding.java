/*
 * Hooks the text watchers of a CreateFoodViewModel onto the nine edit fields of the create-food
 * form and drives an included toolbar layout. mapBindings fills an 18-slot array in which slot 10
 * holds the nested ToolbarDefaultBinding rather than a view. Two observable slots are in use: 0
 * for that toolbar binding and 1 for the model. A new model, or a whole-model change event, sets
 * bit 0x2, after which executeBindings attaches the watchers. Invalidation, the pending check and
 * every bind pass are also forwarded to the toolbar binding.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.viewModel.CreateFoodViewModel;

public class ActivityCreateFoodBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the single include: inside slot 0, the root layout, sits toolbar_default, whose
     * binding is placed at slot 10.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The seven input layouts are found by id and land in slots 11–17.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"toolbar_default"}, new int[] {10}, new int[] {R.layout.toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.foodNameInputLayout, 11);
        sViewsWithIds.put(R.id.servingSizeInputLayout, 12);
        sViewsWithIds.put(R.id.servingNameInputLayout, 13);
        sViewsWithIds.put(R.id.caloriesInputLayout, 14);
        sViewsWithIds.put(R.id.fatsInputLayout, 15);
        sViewsWithIds.put(R.id.carbohydratesInputLayout, 16);
        sViewsWithIds.put(R.id.proteinsInputLayout, 17);
    }
    // views
    public final android.support.design.widget.TextInputEditText barcodeEdit;
    public final android.support.design.widget.TextInputEditText brandEdit;
    public final android.support.design.widget.TextInputEditText caloriesEdit;
    public final android.support.design.widget.TextInputLayout caloriesInputLayout;
    public final android.support.design.widget.TextInputEditText carbohydratesEdit;
    public final android.support.design.widget.TextInputLayout carbohydratesInputLayout;
    public final android.support.design.widget.TextInputEditText fatsEdit;
    public final android.support.design.widget.TextInputLayout fatsInputLayout;
    public final android.support.design.widget.TextInputEditText foodNameEdit;
    public final android.support.design.widget.TextInputLayout foodNameInputLayout;
    public final android.support.design.widget.TextInputEditText proteinsEdit;
    public final android.support.design.widget.TextInputLayout proteinsInputLayout;
    public final android.support.design.widget.TextInputEditText servingNameEdit;
    public final android.support.design.widget.TextInputLayout servingNameInputLayout;
    public final android.support.design.widget.TextInputEditText servingSizeEdit;
    public final android.support.design.widget.TextInputLayout servingSizeInputLayout;
    private final android.widget.RelativeLayout rootLayout;
    public final com.drarerel.drarerel.databinding.ToolbarDefaultBinding toolbar;
    // variables
    private CreateFoodViewModel viewModel;

    /**
     * The third argument to super, 2, gives two observable slots: slot 0 for the toolbar binding
     * and slot 1 for the view model. The nine edit fields sit in slots 1–9 and have their tags
     * cleared after lookup. The toolbar field is assigned before invalidateAll runs, and that call
     * relies on it being set.
     */
    public ActivityCreateFoodBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.barcodeEdit = (android.support.design.widget.TextInputEditText) bindings[3];
        this.barcodeEdit.setTag(null);
        this.brandEdit = (android.support.design.widget.TextInputEditText) bindings[2];
        this.brandEdit.setTag(null);
        this.caloriesEdit = (android.support.design.widget.TextInputEditText) bindings[6];
        this.caloriesEdit.setTag(null);
        this.caloriesInputLayout = (android.support.design.widget.TextInputLayout) bindings[14];
        this.carbohydratesEdit = (android.support.design.widget.TextInputEditText) bindings[8];
        this.carbohydratesEdit.setTag(null);
        this.carbohydratesInputLayout = (android.support.design.widget.TextInputLayout) bindings[16];
        this.fatsEdit = (android.support.design.widget.TextInputEditText) bindings[7];
        this.fatsEdit.setTag(null);
        this.fatsInputLayout = (android.support.design.widget.TextInputLayout) bindings[15];
        this.foodNameEdit = (android.support.design.widget.TextInputEditText) bindings[1];
        this.foodNameEdit.setTag(null);
        this.foodNameInputLayout = (android.support.design.widget.TextInputLayout) bindings[11];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.proteinsEdit = (android.support.design.widget.TextInputEditText) bindings[9];
        this.proteinsEdit.setTag(null);
        this.proteinsInputLayout = (android.support.design.widget.TextInputLayout) bindings[17];
        this.servingNameEdit = (android.support.design.widget.TextInputEditText) bindings[5];
        this.servingNameEdit.setTag(null);
        this.servingNameInputLayout = (android.support.design.widget.TextInputLayout) bindings[13];
        this.servingSizeEdit = (android.support.design.widget.TextInputEditText) bindings[4];
        this.servingSizeEdit.setTag(null);
        this.servingSizeInputLayout = (android.support.design.widget.TextInputLayout) bindings[12];
        this.toolbar = (com.drarerel.drarerel.databinding.ToolbarDefaultBinding) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x4 is set; the 0x6 mask in executeBindings contains it.
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits, or if the toolbar binding still has
     * work, because executeBindings always runs the toolbar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 24, the viewModel variable, is accepted; every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // viewModel variable
            case 24 :
                setViewModel((CreateFoodViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Uses observable slot 1 and bit 0x2, which the 0x6 mask picks up, so the next pass reads the
     * new model's watchers.
     */
    public void setViewModel(CreateFoodViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Events from slot 0 come from the toolbar binding and events from slot 1 come from the model;
     * any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeToolbar((com.drarerel.drarerel.databinding.ToolbarDefaultBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drarerel.drarerel.viewModel.CreateFoodViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the toolbar sets bit 0x1. No read in executeBindings tests 0x1, so this
     * bit only keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeToolbar(com.drarerel.drarerel.databinding.ToolbarDefaultBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only field id 0, a whole-model change, is handled. Other property ids return false and do
     * not cause the watchers to be read again.
     */
    private boolean onChangeViewModel(com.drarerel.drarerel.viewModel.CreateFoodViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    // View Bindings
    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets changes that arrive during the pass
        // mark the binding dirty again for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.TextWatcher viewModelBrandWatcher = null;
        android.text.TextWatcher viewModelServingNameWatcher = null;
        android.text.TextWatcher viewModelCaloriesWatcher = null;
        android.text.TextWatcher viewModelFatsWatcher = null;
        android.text.TextWatcher viewModelProteinsWatcher = null;
        android.text.TextWatcher viewModelFoodNameWatcher = null;
        com.drarerel.drarerel.viewModel.CreateFoodViewModel viewModel = this.viewModel;
        android.text.TextWatcher viewModelBarcodeWatcher = null;
        android.text.TextWatcher viewModelCarbohydratesWatcher = null;
        android.text.TextWatcher viewModelServingSizeWatcher = null;

        // Mask 0x6 combines the model bit 0x2 and the invalidate bit 0x4. With a null model, all
        // nine watcher locals stay null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.brandWatcher
                viewModelBrandWatcher = viewModel.brandWatcher;
                // read viewModel.servingNameWatcher
                viewModelServingNameWatcher = viewModel.servingNameWatcher;
                // read viewModel.caloriesWatcher
                viewModelCaloriesWatcher = viewModel.caloriesWatcher;
                // read viewModel.fatsWatcher
                viewModelFatsWatcher = viewModel.fatsWatcher;
                // read viewModel.proteinsWatcher
                viewModelProteinsWatcher = viewModel.proteinsWatcher;
                // read viewModel.foodNameWatcher
                viewModelFoodNameWatcher = viewModel.foodNameWatcher;
                // read viewModel.barcodeWatcher
                viewModelBarcodeWatcher = viewModel.barcodeWatcher;
                // read viewModel.carbohydratesWatcher
                viewModelCarbohydratesWatcher = viewModel.carbohydratesWatcher;
                // read viewModel.servingSizeWatcher
                viewModelServingSizeWatcher = viewModel.servingSizeWatcher;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Attaches each of the model's nine watchers to its matching edit field. This is
            // guarded by the same 0x6 mask as the reads, so a pass driven only by the toolbar bit
            // touches none of the fields.
            this.barcodeEdit.addTextChangedListener(viewModelBarcodeWatcher);
            this.brandEdit.addTextChangedListener(viewModelBrandWatcher);
            this.caloriesEdit.addTextChangedListener(viewModelCaloriesWatcher);
            this.carbohydratesEdit.addTextChangedListener(viewModelCarbohydratesWatcher);
            this.fatsEdit.addTextChangedListener(viewModelFatsWatcher);
            this.foodNameEdit.addTextChangedListener(viewModelFoodNameWatcher);
            this.proteinsEdit.addTextChangedListener(viewModelProteinsWatcher);
            this.servingNameEdit.addTextChangedListener(viewModelServingNameWatcher);
            this.servingSizeEdit.addTextChangedListener(viewModelServingSizeWatcher);
        }
        // Runs on every pass, whatever bits were set, so the toolbar binding applies its own
        // pending changes here.
        executeBindingsOn(toolbar);
    }

    /**
     * Builds the binding only when the root's tag equals this layout's tag string; a different or
     * null tag throws RuntimeException with the tag in its message.
     */
    public static ActivityCreateFoodBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_create_food_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateFoodBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
