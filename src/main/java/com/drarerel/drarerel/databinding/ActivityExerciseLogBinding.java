/*
 * Binds the exercise logging form to a LogExerciseViewModel. setViewModel, or setVariable with id
 * 24, stores the model, registers for its change notices and schedules a pass. executeBindings
 * reads the model's text watchers, spinner listeners and timestamp. It attaches the watchers to
 * the hours, minutes, seconds and calories inputs and the listeners to the two spinners, and
 * passes the model to ViewBindings helpers that show, hide or fill views. Separate dirty bits let
 * a timestamp-only change refresh the two timestamp text views without rewiring any listener. The
 * included default toolbar is invalidated, checked and executed together with this binding.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;

import com.drarerel.drarerel.BR;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.viewModel.LogExerciseViewModel;

public class ActivityExerciseLogBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes;
    
    private static final SparseIntArray viewsWithIds;
    
    static {
        // Slot 0 contains the toolbar_default include, stored in slot 12. Slot 13 is the only
        // id-mapped view. Slots 1 to 11 are views found by their binding tags, which the
        // constructor clears once each view is captured.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(
            0, new String[] {"toolbar_default"},
            new int[] {12},
            new int[] {R.layout.toolbar_default});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.laySpinner, 13);
    }
    // views
    private final android.widget.TextView caloriesUnit;
    private final android.widget.TextView caloriesValue;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView exerciseLabel;
    private final android.support.design.widget.TextInputLayout caloriesLayout;
    private final android.support.design.widget.TextInputEditText caloriesInput;
    public final android.support.design.widget.TextInputEditText minutesInput;
    public final android.support.design.widget.TextInputEditText secondsInput;
    public final android.support.design.widget.TextInputEditText hoursInput;
    public final android.widget.LinearLayout laySpinner;
    public final android.widget.Spinner exerciseSpinner;
    private final android.widget.LinearLayout speedLayout;
    public final android.widget.Spinner spinnerSpeed;
    /**
     * Read by executeBindings. It stays null until setViewModel is called.
     */
    private LogExerciseViewModel mViewmodel;
    /**
     * These four fields hold the watchers currently attached to the inputs. A later pass uses them
     * to detach exactly the watcher it added before, then adds the new one.
     */
    private TextWatcher boundHoursWatcher;
    private TextWatcher boundCaloriesWatcher;
    private TextWatcher boundMinutesWatcher;
    private TextWatcher boundSecondsWatcher;
    public final ToolbarDefaultBinding toolbar;
    /**
     * Bits: 0x1 toolbar changed, 0x2 view model replaced or changed as a whole, 0x4 timestamp
     * changed, 0x8 whole binding invalidated.
     */
    private long mDirtyFlags = -1L;

    public ActivityExerciseLogBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for the toolbar and 1 for the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.caloriesUnit = (android.widget.TextView) bindings[4];
        this.caloriesUnit.setTag(null);
        this.caloriesValue = (android.widget.TextView) bindings[3];
        this.caloriesValue.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.exerciseLabel = (android.widget.TextView) bindings[1];
        this.exerciseLabel.setTag(null);
        this.caloriesLayout = (android.support.design.widget.TextInputLayout) bindings[8];
        this.caloriesLayout.setTag(null);
        this.caloriesInput = (android.support.design.widget.TextInputEditText) bindings[9];
        this.caloriesInput.setTag(null);
        this.minutesInput = (android.support.design.widget.TextInputEditText) bindings[6];
        this.minutesInput.setTag(null);
        this.secondsInput = (android.support.design.widget.TextInputEditText) bindings[7];
        this.secondsInput.setTag(null);
        this.hoursInput = (android.support.design.widget.TextInputEditText) bindings[5];
        this.hoursInput.setTag(null);
        this.laySpinner = (android.widget.LinearLayout) bindings[13];
        this.exerciseSpinner = (android.widget.Spinner) bindings[2];
        this.exerciseSpinner.setTag(null);
        this.speedLayout = (android.widget.LinearLayout) bindings[10];
        this.speedLayout.setTag(null);
        this.spinnerSpeed = (android.widget.Spinner) bindings[11];
        this.spinnerSpeed.setTag(null);
        this.toolbar = (ToolbarDefaultBinding) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit. Because 0x8 falls inside both the 0xa and 0xe
                // masks, the next pass redoes every step.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 24 is accepted. Any other id returns false, telling the caller that this layout
        // has no such variable.
        switch(variableId) {
            // variable id of the view model
            case 24 :
                setViewModel((LogExerciseViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(LogExerciseViewModel viewModel) {
        // Moves the slot 1 listener from the previous model to the new one. After a model is
        // replaced, its notices no longer mark this binding dirty.
        updateRegistration(1, viewModel);
        this.mViewmodel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding and then requests a rebind. Both happen after the
        // field and the dirty bit are set, so a pass triggered now sees the new model.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration slots: 0 is the toolbar and 1 is the view
        // model.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarDefaultBinding) object, fieldId);
            case 1 :
                return onChangeViewmodel((LogExerciseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarDefaultBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodel(LogExerciseViewModel Viewmodel, int fieldId) {
        // A whole-model notice sets 0x2 and redoes all wiring. A timestamp notice sets only 0x4,
        // which refreshes the two timestamp views alone. Any other property id is ignored and
        // returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // the view model's timestamp property changed
            case 25: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
        // These locals start as null or 0 and are filled only from a non-null model. With no
        // model, the listeners below are set to null and the timestamp passed on is 0.
        AdapterView.OnItemSelectedListener viewmodelExerciseSelectedListener = null;
        TextWatcher viewmodelMinutesWatcher = null;
        TextWatcher viewmodelHoursWatcher = null;
        TextWatcher viewmodelCaloriesWatcher = null;
        long viewmodelTimestamp = 0;
        TextWatcher viewmodelSecondsWatcher = null;
        LogExerciseViewModel viewmodel = mViewmodel;
        AdapterView.OnItemSelectedListener viewmodelSpeedSelectedListener = null;

        // 0x2: view model replaced, 0x4: timestamp changed, 0x8: everything invalidated
        if ((dirtyFlags & 0xeL) != 0) {
            // Listener and watcher fields are read only when the model was replaced or everything
            // was invalidated (0xa = 0x2 | 0x8). For a timestamp-only pass with flags 0x4, 0x4 &
            // 0xa = 0, so this read is skipped.
            if ((dirtyFlags & 0xaL) != 0 && viewmodel != null) {
                viewmodelExerciseSelectedListener = viewmodel.exerciseSelectedListener;
                viewmodelMinutesWatcher = viewmodel.minutesWatcher;
                viewmodelHoursWatcher = viewmodel.hoursWatcher;
                viewmodelCaloriesWatcher = viewmodel.caloriesWatcher;
                viewmodelSecondsWatcher = viewmodel.secondsWatcher;
                viewmodelSpeedSelectedListener = viewmodel.speedSelectedListener;
            }
            // The timestamp is read for any of the three bits, and through the getter rather than
            // a field.
            if (viewmodel != null) {
                viewmodelTimestamp = viewmodel.getTimestamp();
            }
        }
        // Uses the same 0xa test as the read above, so the listeners wired here are always the
        // ones just taken from the model.
        if ((dirtyFlags & 0xaL) != 0) {
            // Detaches the watcher added by the previous pass before adding the new one. Repeated
            // passes therefore leave one model watcher per input instead of stacking them.
            this.hoursInput.removeTextChangedListener(boundHoursWatcher);
            this.hoursInput.addTextChangedListener(viewmodelHoursWatcher);
            boundHoursWatcher = viewmodelHoursWatcher;
            // These helpers receive the whole model rather than single values, so what they show
            // or hide follows the model's state at this pass.
            ViewBindings.showIfExerciseListed(this.exerciseLabel, viewmodel);
            ViewBindings.setupSpeedSpinner(this.speedLayout, viewmodel);
            ViewBindings.hideIfExerciseListed(this.caloriesLayout, viewmodel);
            this.caloriesInput.removeTextChangedListener(boundCaloriesWatcher);
            this.caloriesInput.addTextChangedListener(viewmodelCaloriesWatcher);
            boundCaloriesWatcher = viewmodelCaloriesWatcher;
            ViewBindings.setExerciseCaloriesInput(this.caloriesInput, viewmodel);
            this.minutesInput.removeTextChangedListener(boundMinutesWatcher);
            this.minutesInput.addTextChangedListener(viewmodelMinutesWatcher);
            boundMinutesWatcher = viewmodelMinutesWatcher;
            this.secondsInput.removeTextChangedListener(boundSecondsWatcher);
            this.secondsInput.addTextChangedListener(viewmodelSecondsWatcher);
            boundSecondsWatcher = viewmodelSecondsWatcher;
            this.exerciseSpinner.setOnItemSelectedListener(viewmodelExerciseSelectedListener);
            this.spinnerSpeed.setOnItemSelectedListener(viewmodelSpeedSelectedListener);
        }
        // Any of 0x2, 0x4 or 0x8 reformats the timestamp. For example, flags 0x4 alone give 0x4 &
        // 0xe = 4, so only these two views change.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindings.setTimeHm(this.caloriesValue, viewmodelTimestamp);
            ViewBindings.setDateYmd(this.caloriesUnit, viewmodelTimestamp);
        }
        // The toolbar's pending work runs last, after this layout's own views are updated.
        this.toolbar.executePendingBindings();
    }
    /**
     * Accepts only a root tagged for this layout and throws a RuntimeException otherwise.
     */
    public static ActivityExerciseLogBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_exercise_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExerciseLogBinding(bindingComponent, view);
    }
}
