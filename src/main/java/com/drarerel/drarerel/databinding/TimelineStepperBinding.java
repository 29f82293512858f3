package com.drarerel.drarerel.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.ViewBindings;

/**
 * Binds a TimelineStepperItem to a step-count card showing calories, active time, distance, steps,
 * a loading spinner and an expand button. The item is registered at slot 0, and onChangeStepper
 * maps its change notices to three dirty bits. executeBindings then recomputes only the groups
 * those bits reach: fit-data texts, today-only button state, or the loading spinner. Fit values
 * come from the item's StepData and are formatted by ViewBindings helpers.
 */
public class TimelineStepperBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;

    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These two views have ids but no bound expressions, so mapBindings finds them by id at
        // slots 7 and 8, and the constructor leaves their tags alone.
        sViewsWithIds.put(R.id.cardBackgroundImage, 7);
        sViewsWithIds.put(R.id.stepsLabel, 8);
    }
    // views
    public final android.widget.ImageView backgroundImage;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView stepsLabel;
    private final android.support.v7.widget.CardView cardView;
    private final android.widget.ImageView expandButton;
    private final android.widget.TextView labelView;
    public final android.widget.TextView stepsView;
    private final android.widget.TextView unitView;
    private final android.widget.TextView valueView;
    // variables
    private com.drarerel.drarerel.models.timeline.TimelineStepperItem stepper;
    // bindings waiting to be executed, one bit per group
    private long mDirtyFlags = -1L;

    public TimelineStepperBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Nine slots: seven tagged views at 0 to 6 plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.backgroundImage = (android.widget.ImageView) bindings[7];
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.expandButton = (android.widget.ImageView) bindings[6];
        this.expandButton.setTag(null);
        this.labelView = (android.widget.TextView) bindings[5];
        this.labelView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.stepsLabel = (android.widget.TextView) bindings[8];
        this.stepsView = (android.widget.TextView) bindings[2];
        this.stepsView.setTag(null);
        this.unitView = (android.widget.TextView) bindings[4];
        this.unitView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[3];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit and appears in all three masks 0x9, 0xb and 0xd.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 24:
                setStepper((com.drarerel.drarerel.models.timeline.TimelineStepperItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setStepper(com.drarerel.drarerel.models.timeline.TimelineStepperItem Stepper) {
        // Re-registers at slot 0, dropping any listener on the previous stepper item.
        updateRegistration(0, Stepper);
        this.stepper = Stepper;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStepper((com.drarerel.drarerel.models.timeline.TimelineStepperItem) object, fieldId);
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 for a new item or an all-properties notice, 0x2 for field 65 and 0x4 for
     * field 75. Any other field id is ignored.
     */
    private boolean onChangeStepper(com.drarerel.drarerel.models.timeline.TimelineStepperItem Stepper, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // loading state
            case 65: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // fit data
            case 75: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float fitDataGetCalories = 0f;
        float fitDataGetDistance = 0f;
        int fitDataGetActiveSeconds = 0;
        android.view.View.OnClickListener stepperMenuClickListener = null;
        com.drarerel.drarerel.models.timeline.TimelineStepperItem stepper = this.stepper;
        int stepperTodayInt8Int0VISIBLEInt8GONE = 0;
        int stepperIsLoadingInt0VISIBLEInt8GONE = 0;
        com.drarerel.drarerel.models.steps.StepData fitData = null;
        boolean stepperIsToday = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0x9 means the expand button's state depends only on the item reference, not on
            // the loading or fit-data fields.
            if ((dirtyFlags & 0x9L) != 0) {

                        // read stepper.today
                        stepperIsToday = ((stepper != null) ? stepper.isToday() : false);
                        // read stepper.today ? View.VISIBLE : View.GONE
                        stepperTodayInt8Int0VISIBLEInt8GONE = (stepperIsToday) ? android.view.View.VISIBLE : android.view.View.GONE;

                        if((dirtyFlags & 0x9L) != 0) {
                            if(stepperIsToday) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                    // The menu listener is read only when the item is non-null; otherwise it stays
                    // null and the button's handler is removed.
                    if (stepper != null) {
                        // read stepper.menuClickListener
                        stepperMenuClickListener = stepper.menuClickListener;
                    }
            }
            // Mask 0xb: a new item, a full refresh or a field-65 change recomputes the spinner's
            // visibility.
            if ((dirtyFlags & 0xbL) != 0) {

                        // read stepper.isLoading
                        boolean stepperIsLoading = ((stepper != null) ? stepper.isLoading() : false);
                    if((dirtyFlags & 0xbL) != 0) {
                        if(stepperIsLoading) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read stepper.isLoading ? View.VISIBLE : View.GONE
                    stepperIsLoadingInt0VISIBLEInt8GONE = (stepperIsLoading) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0xd: a new item, a full refresh or a field-75 change re-reads the fit data.
            if ((dirtyFlags & 0xdL) != 0) {

                        // read stepper != null ? stepper.getFitData : null
                        if (stepper != null) {
                            // read stepper.getFitData
                            fitData = stepper.getFitData();
                        }
                    // When the stepper or its fit data is null, calories, distance and active
                    // seconds stay at zero.
                    if(fitData != null) {
                        // read stepper.getFitData.calories
                        fitDataGetCalories = fitData.getCalories();
                        // read stepper.getFitData.distance
                        fitDataGetDistance = fitData.getDistance();
                        // read stepper.getFitData.activeSeconds
                        fitDataGetActiveSeconds = fitData.getActiveSeconds();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindings.setCaloriesText(this.valueView, fitDataGetCalories);
            // Example: a field-75 notice sets 0x4, and 0x4 & 0xd is non-zero, so all four fit
            // texts refresh while the spinner and expand button are untouched.
            ViewBindings.setDurationHoursMinutes(this.unitView, fitDataGetActiveSeconds);
            ViewBindings.setDistanceText(this.labelView, fitDataGetDistance);
            // The steps text receives the StepData object itself, possibly null, rather than a
            // number.
            ViewBindings.setStepsText(this.stepsView, fitData);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.expandButton.setOnClickListener(stepperMenuClickListener);
            this.expandButton.setVisibility(stepperTodayInt8Int0VISIBLEInt8GONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // VISIBLE while isLoading is true, GONE otherwise, including when the stepper is null.
            this.progressBar.setVisibility(stepperIsLoadingInt0VISIBLEInt8GONE);
        }
    }
    public static TimelineStepperBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root's tag names this layout.
        if (!"layout/timeline_stepper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineStepperBinding(bindingComponent, view);
    }
}
