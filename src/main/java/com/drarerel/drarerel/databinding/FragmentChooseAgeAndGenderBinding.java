/*
 * Binds a date row, an age text and a gender radio group to a WeightPlanViewModel. Three dirty
 * bits split the work: 0x1 for a new model or a field-0 notification, 0x2 for a notification with
 * field id 8, and 0x4 for a full rebind. executeBindings rebinds the date and age texts on any bit
 * but the gender group only on 0x1 or 0x4, so a field-8 change touches just the two texts. Both
 * texts come from the same birth date value, formatted by static helpers on WeightPlanViewModel,
 * and the one-argument bind uses the default binding component.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.viewModel.WeightPlanViewModel;

public class FragmentChooseAgeAndGenderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The date row and the two radio buttons are located by id in slots 4 to 6. The root (0),
        // date text (1), age text (2) and gender group (3) are found by tag.
        sViewsWithIds.put(R.id.dateLayout, 4);
        sViewsWithIds.put(R.id.female, 5);
        sViewsWithIds.put(R.id.male, 6);
    }

    public final LinearLayout dateLayout;
    public final TextView dateText;
    public final RadioButton radioFemale;
    public final RadioGroup genderGroup;
    public final RadioButton radioMale;
    public final TextView ageText;
    private final LinearLayout rootLayout;
    private WeightPlanViewModel viewModel;
    /**
     * Bits: 0x1 for a model change, 0x2 for field id 8, 0x4 for a full rebind. The starting value
     * -1 sets them all.
     */
    private long dirtyFlags = -1;

    public FragmentChooseAgeAndGenderBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, local field 0, used for the model registration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dateLayout = (LinearLayout) bindings[4];
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.radioFemale = (RadioButton) bindings[5];
        this.genderGroup = (RadioGroup) bindings[3];
        this.genderGroup.setTag(null);
        this.radioMale = (RadioButton) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ageText = (TextView) bindings[2];
        this.ageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and both masks used in executeBindings (0x7 and 0x5)
            // include it, so a full rebind refreshes everything.
            dirtyFlags = 0x4L;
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
        // Accepts only id 60, cast to WeightPlanViewModel; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 60:
                setViewModel((WeightPlanViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(WeightPlanViewModel viewModel) {
        // Registers the model under local field 0, so its notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((WeightPlanViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 maps to bit 0x1 and field id 8 to bit 0x2. Any other id returns false and
     * triggers no rebind.
     */
    private boolean onChangeViewModel(WeightPlanViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 8: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen together under the lock, so a notification during the pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long viewModelBirthDate = 0;
        int viewModelGenderCheckedId = 0;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelGenderListener = null;
        com.drarerel.drarerel.viewModel.WeightPlanViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // With a null model the birth date stays 0, and that 0 is still passed to both
            // helpers.
            if (viewModel != null) {
                // read viewModel.birthDate
                viewModelBirthDate = viewModel.getBirthDate();
            }
            // Gender values are read only when bit 0x1 or 0x4 is set. For example, flags 0x2 give
            // 0x2 & 0x5 = 0, so the listener and checked id are skipped.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.genderListener
                    viewModelGenderListener = viewModel.genderListener;
                    // read viewModel.genderCheckedId
                    viewModelGenderCheckedId = viewModel.getGenderCheckedId();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both texts come from one value. A field-8 notification (0x2) passes 0x2 & 0x7 != 0
            // and refreshes both.
            WeightPlanViewModel.bindBirthDate(this.dateText, viewModelBirthDate);
            WeightPlanViewModel.bindAge(this.ageText, viewModelBirthDate);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The checked button is set before the listener is swapped. A null model gives id 0
            // and a null listener, which removes any earlier one.
            android.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.genderGroup, viewModelGenderCheckedId);
            this.genderGroup.setOnCheckedChangeListener(viewModelGenderListener);
        }
    }

    /**
     * Uses the default binding component and then runs the same tag check as the two-argument
     * form.
     */
    public static FragmentChooseAgeAndGenderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChooseAgeAndGenderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag, or RuntimeException is thrown with the tag found.
        if (!"layout/fragment_choose_age_and_gender_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChooseAgeAndGenderBinding(bindingComponent, view);
    }
}
