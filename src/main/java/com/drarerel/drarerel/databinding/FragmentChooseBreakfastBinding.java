/*
 * Binds the wake-up time text to a WeightPlanViewModel and leaves the icon and gender label as
 * plain views. setViewModel registers the model and marks bit 0x1, a field-0 notification marks
 * the same bit, and invalidateAll marks 0x2. Each pass with either bit set hands the text view and
 * the model to ChooseBreakfastFragment.showTime, which produces the shown text. bind checks the
 * root's layout tag, and the one-argument form uses the default binding component.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.viewModel.WeightPlanViewModel;

public class FragmentChooseBreakfastBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The icon and label are located by id in slots 2 and 3; the root (0) and the time text
        // (1) are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivChooseWakeUpTime, 2);
        sViewsWithIds.put(R.id.tvGenderLabel, 3);
    }

    public final ImageView wakeUpIcon;
    public final TextView genderLabel;
    public final TextView wakeUpTimeText;
    private final LinearLayout rootLayout;
    private WeightPlanViewModel viewModel;
    /**
     * 0x1 marks a model change and 0x2 a full rebind. The starting value -1 sets every bit.
     */
    private long dirtyFlags = -1;

    public FragmentChooseBreakfastBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, local field 0, for the model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.wakeUpIcon = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.genderLabel = (TextView) bindings[3];
        this.wakeUpTimeText = (TextView) bindings[1];
        this.wakeUpTimeText.setTag(null);
        setRootTag(root);
        // Makes sure showTime runs once even if no model is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 60 is accepted, cast to WeightPlanViewModel; other ids return false.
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
     * Any field id other than 0 returns false, so a change to a single property of the model does
     * not refresh the time text.
     */
    private boolean onChangeViewModel(WeightPlanViewModel ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a change made during the pass for a
        // later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.drarerel.drarerel.viewModel.WeightPlanViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // The model is passed as is, possibly null, and the text is left to showTime rather
            // than read here.
            com.drarerel.drarerel.ui.plan.ChooseBreakfastFragment.showTime(this.wakeUpTimeText, viewModel);
        }
    }

    public static FragmentChooseBreakfastBinding bind(View view) {
        // Uses the default binding component and then runs the same tag check.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChooseBreakfastBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with a missing or different tag throws RuntimeException naming the tag.
        if (!"layout/fragment_choose_breakfast_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChooseBreakfastBinding(bindingComponent, view);
    }
}
