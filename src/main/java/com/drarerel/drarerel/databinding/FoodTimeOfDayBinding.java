/*
 * Connects a meal-time radio group to a MealEntryViewModel: the group's checked button and its
 * change listener both come from the model. setViewModel (or setVariable) stores the model,
 * registers it for change callbacks and marks dirty bit 0x1, invalidateAll marks bit 0x2, and
 * onFieldChange turns a model notification into bit 0x1. Each requested rebind ends in
 * executeBindings, which takes and clears the bits under the lock and, if either bit is set, reads
 * the model once and pushes both values into the group. bind checks the root's layout tag before
 * constructing.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.viewModel.MealEntryViewModel;

public class FoodTimeOfDayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array. The four radio buttons take slots 2 to 5,
     * while the root (slot 0) and the group (slot 1) are found by their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.breakfast, 2);
        sViewsWithIds.put(R.id.lunch, 3);
        sViewsWithIds.put(R.id.dinner, 4);
        sViewsWithIds.put(R.id.snacks, 5);
    }

    public final RadioButton radioBreakfast;
    public final RadioButton radioDinner;
    public final RadioButton radioLunch;
    public final RadioButton radioSnacks;
    private final LinearLayout rootLayout;
    public final RadioGroup radioGroup;
    private MealEntryViewModel viewModel;
    /**
     * Pending work as bits: 0x1 means the model was replaced or reported a change, and 0x2 means a
     * full rebind. The initial -1 has every bit set, so hasPendingBindings is true even before
     * invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public FoodTimeOfDayBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed slot, local field 0, which setViewModel uses for the model
        // registration.
        super(bindingComponent, root, 1);
        // Fills six slots, 0 to 5, locating each view either by its layout tag or by the ids in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.radioBreakfast = (RadioButton) bindings[2];
        this.radioDinner = (RadioButton) bindings[4];
        this.radioLunch = (RadioButton) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Views found by tag have that tag cleared after lookup; the id-found radio buttons keep
        // theirs.
        this.rootLayout.setTag(null);
        this.radioSnacks = (RadioButton) bindings[5];
        this.radioGroup = (RadioGroup) bindings[1];
        this.radioGroup.setTag(null);
        // Records this binding on the root view so it can be found from there.
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if no view model is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single full-rebind
            // bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 24:
                setViewModel((MealEntryViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(MealEntryViewModel viewModel) {
        // Registers the new model under local field 0, replacing any earlier registration there,
        // so the model's notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MealEntryViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 from the model sets the bit and returns true. Any other field id returns
     * false, so a change to a single model property triggers no rebind here.
     */
    private boolean onChangeViewModel(MealEntryViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and the reset happen in one locked step. A change that arrives during the pass
        // therefore sets its bit again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelMealCheckedId = 0;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelMealCheckedListener = null;
        com.drarerel.drarerel.viewModel.MealEntryViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model, checkedId stays 0 and the listener stays null, so the group
            // receives id 0 and any earlier listener is removed.
            if (viewModel != null) {
                // read viewModel.mealCheckedId
                viewModelMealCheckedId = viewModel.getMealCheckedId();
                // read viewModel.mealCheckedListener
                viewModelMealCheckedListener = viewModel.mealCheckedListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The checked button is applied before the listener is swapped. A check event raised
            // by this call goes to the previous listener, or to none on the first pass.
            android.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, viewModelMealCheckedId);
            this.radioGroup.setOnCheckedChangeListener(viewModelMealCheckedListener);
        }
    }

    public static FoodTimeOfDayBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. A null or different tag throws RuntimeException,
        // with the tag in the message.
        if (!"layout/food_time_of_day_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FoodTimeOfDayBinding(bindingComponent, view);
    }
}
