/*
 * Shows an exercise record in a group of text views: a calorie count, two headings labelled with
 * units, and three values passed to ViewBindings helpers. The single variable, set by
 * setExerciseRecord or by setVariable with id 24, supplies three observables: a float from
 * getCaloriesBurned, a long from getElapsedMillis and a float from getDistanceMeters.
 * executeBindings registers these as local fields 0–2, so their changes set bits 0x1, 0x2 and 0x4
 * through onFieldChange. It then recomputes only the texts whose masks hit a set bit. The unit
 * headings depend only on the full-invalidate bit 0x10 and on the measure type from
 * NotificationSettings.loadFirst().
 */
package com.drarerel.drarerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.R;

public class ExerciseRecordDataBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView calorieCount;
    public final android.widget.TextView averageSpeedValue;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.widget.TextView durationValue;
    public final android.widget.TextView distanceValue;
    // variables
    private com.drarerel.drarerel.services.ExerciseRecordService mExerciseRecord;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ExerciseRecordDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed local fields: calories, duration and the float read as speed.
        super(bindingComponent, root, 3);
        // Seven slots with no includes and no id map, so each view is found through its binding
        // tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.calorieCount = (android.widget.TextView) bindings[4];
        this.calorieCount.setTag(null);
        this.averageSpeedValue = (android.widget.TextView) bindings[3];
        this.averageSpeedValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[5];
        this.mboundView2.setTag(null);
        this.durationValue = (android.widget.TextView) bindings[6];
        this.durationValue.setTag(null);
        this.distanceValue = (android.widget.TextView) bindings[1];
        this.distanceValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this one bit forces every text
                // to be rewritten, the unit headings included.
                mDirtyFlags = 0x10L;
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
            // exerciseRecord
            case 24 :
                setExerciseRecord((com.drarerel.drarerel.services.ExerciseRecordService) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the record and sets 0x8. The record's observables are not registered here but when
     * executeBindings next reads them.
     */
    public void setExerciseRecord(com.drarerel.drarerel.services.ExerciseRecordService ExerciseRecord) {
        this.mExerciseRecord = ExerciseRecord;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExerciseRecordCalories((android.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeExerciseRecordDuration((android.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangeExerciseRecordSpeed((android.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExerciseRecordCalories(android.databinding.ObservableFloat ExerciseRecordCalories, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeExerciseRecordDuration(android.databinding.ObservableLong ExerciseRecordDuration, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeExerciseRecordSpeed(android.databinding.ObservableFloat ExerciseRecordSpeed, int fieldId) {
        switch (fieldId) {
            case 0:
                {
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
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // meanwhile schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarerel.drarerel.services.ExerciseRecordService exerciseRecord = mExerciseRecord;
        java.lang.String stringFormatFloatCaloriesGetFloatCaloriesGet0FFloat = null;
        java.lang.String mboundView2ToStringBindingUtilsMboundView2WithSpeedTextContextMboundView21ExerciseRecordMeasureType;
        java.lang.String mboundView1ToStringBindingUtilsMboundView1WithDistanceTextContextMboundView11ExerciseRecordMeasureType;

        if ((dirtyFlags & 0x10L) != 0) {
            // metric units when the stored measure type is 0
            boolean exerciseRecordMeasureType = (com.drarerel.drarerel.models.NotificationSettings.loadFirst().getMeasureType()) == (0);
            if((dirtyFlags & 0x10L) != 0) {
                if(exerciseRecordMeasureType) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // Picks the unit strings. For example, a stored measure type of 1 gives "mph" and
            // "mi".
            java.lang.String speedUnit = ((exerciseRecordMeasureType) ? ("kph") : ("mph"));
            java.lang.String distanceUnit = ((exerciseRecordMeasureType) ? ("km") : ("mi"));
            // read @string/average_speed + " (" + speed unit
            java.lang.String mboundView2ToStringBindingUtilsMboundView2WithSpeedTextContextMboundView21 = getRoot().getResources().getString(R.string.average_speed) + " (" + speedUnit;
            // read @string/distance + " (" + distance unit
            java.lang.String mboundView1ToStringBindingUtilsMboundView1WithDistanceTextContextMboundView11 = getRoot().getResources().getString(R.string.distance) + " (" + distanceUnit;
            // Closes the bracket, giving for example "<average speed text> (kph)".
            mboundView2ToStringBindingUtilsMboundView2WithSpeedTextContextMboundView21ExerciseRecordMeasureType = mboundView2ToStringBindingUtilsMboundView2WithSpeedTextContextMboundView21 + ")";
            mboundView1ToStringBindingUtilsMboundView1WithDistanceTextContextMboundView11ExerciseRecordMeasureType = mboundView1ToStringBindingUtilsMboundView1WithDistanceTextContextMboundView11 + ")";
        } else {
            // Without 0x10 the headings stay null, but they are only written under the same 0x10
            // check, so the views keep their old text.
            mboundView2ToStringBindingUtilsMboundView2WithSpeedTextContextMboundView21ExerciseRecordMeasureType = null;
            mboundView1ToStringBindingUtilsMboundView1WithDistanceTextContextMboundView11ExerciseRecordMeasureType = null;
        }
        float exerciseRecordSpeedUnboxed;
        long exerciseRecordDuration;
        // 0x1f covers bits 0–4. When none is set, both numbers stay at zero.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10 | 0x8 | 0x1: calories are recomputed on a full invalidate, a new record
            // or a calories change.
            if ((dirtyFlags & 0x19L) != 0) {
                android.databinding.ObservableFloat calories = null;
                if (exerciseRecord != null) {
                    // read exerciseRecord.caloriesBurned
                    calories = exerciseRecord.getCaloriesBurned();
                }
                // Attaches a listener to the current calories observable in slot 0, replacing any
                // earlier one, so later changes come back as local id 0. A null record or
                // observable formats 0f as "0". With "%.0f", 152.6 shows as "153".
                updateRegistration(0, calories);
                // read String.format("%.0f", exerciseRecord.calories.get())
                stringFormatFloatCaloriesGetFloatCaloriesGet0FFloat = java.lang.String.format("%.0f", java.lang.Float.valueOf((calories != null) ? calories.get() : 0f));
            }
            // 0x1e is 0x10 | 0x8 | 0x4 | 0x2: a full invalidate, a new record, or a change to
            // either the speed or the duration observable.
            if ((dirtyFlags & 0x1eL) != 0) {
                android.databinding.ObservableLong duration = null;
                android.databinding.ObservableFloat speed = null;
                if (exerciseRecord != null) {
                    // read exerciseRecord.elapsedMillis
                    duration = exerciseRecord.getElapsedMillis();
                    // read exerciseRecord.distanceMeters (ViewBindings.setSpeedText and setPaceText take a distance)
                    speed = exerciseRecord.getDistanceMeters();
                }
                // Slots 1 and 2 follow the same replace-and-listen rule. A missing record or
                // observable yields 0L and 0f below.
                updateRegistration(1, duration);
                updateRegistration(2, speed);
                exerciseRecordDuration = (duration != null) ? duration.get() : 0L;
                exerciseRecordSpeedUnboxed = (speed != null) ? speed.get() : 0f;
            } else {
                exerciseRecordDuration = 0L;
                exerciseRecordSpeedUnboxed = 0f;
            }
        } else {
            exerciseRecordDuration = 0L;
            exerciseRecordSpeedUnboxed = 0f;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.calorieCount, stringFormatFloatCaloriesGetFloatCaloriesGet0FFloat);
        }
        // 0x1c is 0x10 | 0x8 | 0x4, so this text follows only the speed observable, not the
        // duration.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.drarerel.drarerel.helpers.ViewBindings.setSpeedText(this.averageSpeedValue, exerciseRecordSpeedUnboxed);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1ToStringBindingUtilsMboundView1WithDistanceTextContextMboundView11ExerciseRecordMeasureType);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2ToStringBindingUtilsMboundView2WithSpeedTextContextMboundView21ExerciseRecordMeasureType);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Needs both numbers, so it is rewritten when either of them changes.
            com.drarerel.drarerel.helpers.ViewBindings.setPaceText(this.durationValue, exerciseRecordDuration, exerciseRecordSpeedUnboxed);
        }
        // 0x1a is 0x10 | 0x8 | 0x2, so only the duration observable drives this text.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.drarerel.drarerel.helpers.ViewBindings.setTimeHms(this.distanceValue, exerciseRecordDuration);
        }
    }
    /**
     * Accepts only a root whose tag equals the layout tag; otherwise it throws a RuntimeException
     * naming the tag it found.
     */
    public static ExerciseRecordDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/exercise_record_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExerciseRecordDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): exerciseRecord.calories
        flag 1 (0x2L): exerciseRecord.duration
        flag 2 (0x4L): exerciseRecord.speed
        flag 3 (0x8L): exerciseRecord
        flag 4 (0x10L): null
        flag 5 (0x20L), flag 7 (0x80L): imperial units
        flag 6 (0x40L), flag 8 (0x100L): metric units
    flag mapping end*/
}
