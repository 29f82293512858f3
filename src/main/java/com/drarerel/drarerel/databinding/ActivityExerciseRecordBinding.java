/*
 * Binds the exercise recording screen. The screen holds a map container, an exercise spinner, four
 * floating action buttons and two included layouts: the default toolbar and the exercise record
 * data panel. It has no variables of its own. Its dirty bits only note invalidation or whole
 * changes reported by the two included bindings. invalidateAll, hasPendingBindings and
 * executeBindings each pass through to both included bindings, so those bindings are refreshed
 * inside this binding's pass.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.BR;
import com.drarerel.drarerel.R;

public class ActivityExerciseRecordBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes;
    
    private static final SparseIntArray viewsWithIds;
    
    static {
        // Eleven slots in total. The root (slot 0) includes toolbar_default, stored in slot 3. The
        // container in slot 1 includes exercise_record_data, stored in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(
            0, new String[] {"toolbar_default"},
            new int[] {3},
            new int[] {R.layout.toolbar_default});
        includes.setIncludes(
            1, new String[] {"exercise_record_data"},
            new int[] {2},
            new int[] {R.layout.exercise_record_data});
        // Id-mapped views take slots 4 to 10.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.containerMap, 4);
        viewsWithIds.put(R.id.layoutExerciseData, 5);
        viewsWithIds.put(R.id.spinnerExercise, 6);
        viewsWithIds.put(R.id.fabEndActivity, 7);
        viewsWithIds.put(R.id.fabShowAllRoute, 8);
        viewsWithIds.put(R.id.fabStartActivity, 9);
        viewsWithIds.put(R.id.fabMyLocation, 10);
    }
    // views
    public final android.widget.FrameLayout containerMap;
    public final com.drarerel.drarerel.databinding.ExerciseRecordDataBinding exerciseRecordData;
    public final android.support.design.widget.FloatingActionButton fabEndActivity;
    public final android.support.design.widget.FloatingActionButton fabMyLocation;
    public final android.support.design.widget.FloatingActionButton fabShowAllRoute;
    public final android.support.design.widget.FloatingActionButton fabStartActivity;
    public final android.widget.LinearLayout layoutContainer;
    public final android.widget.RelativeLayout layoutExerciseData;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.Spinner spinnerExercise;
    public final com.drarerel.drarerel.databinding.ToolbarDefaultBinding toolbar;
    /**
     * Bits: 0x1 toolbar changed, 0x2 record data binding changed, 0x4 whole binding invalidated.
     * It starts as all ones, so a pass is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityExerciseRecordBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots, 0 and 1, which onFieldChange routes to the toolbar and the record
        // data binding.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.containerMap = (android.widget.FrameLayout) bindings[4];
        this.exerciseRecordData = (com.drarerel.drarerel.databinding.ExerciseRecordDataBinding) bindings[2];
        this.fabEndActivity = (android.support.design.widget.FloatingActionButton) bindings[7];
        this.fabMyLocation = (android.support.design.widget.FloatingActionButton) bindings[10];
        this.fabShowAllRoute = (android.support.design.widget.FloatingActionButton) bindings[8];
        this.fabStartActivity = (android.support.design.widget.FloatingActionButton) bindings[9];
        // Only the root and this container are found by binding tag, so only their tags are
        // cleared. The other fields are id-mapped views or included bindings.
        this.layoutContainer = (android.widget.LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.layoutExerciseData = (android.widget.RelativeLayout) bindings[5];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spinnerExercise = (android.widget.Spinner) bindings[6];
        this.toolbar = (com.drarerel.drarerel.databinding.ToolbarDefaultBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, then invalidates both included bindings before
                // scheduling one rebind for all three.
                mDirtyFlags = 0x4L;
        }
        exerciseRecordData.invalidateAll();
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
        // The included bindings are checked in turn, and the first one with pending work ends the
        // check with true.
        if (exerciseRecordData.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar and slot 1 is the record data binding. Any other slot is reported
        // as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarDefaultBinding) object, fieldId);
            case 1 :
                return onChangeExerciseRecordData((ExerciseRecordDataBinding) object, fieldId);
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
    private boolean onChangeExerciseRecordData(ExerciseRecordDataBinding ExerciseRecordData, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 0x2. Any other field id returns false.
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
        // Reads and clears the flags under the lock, so changes flagged after this point wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both included bindings run on every pass whichever bits were set, the record data first
        // and the toolbar second.
        exerciseRecordData.executePendingBindings();
        toolbar.executePendingBindings();
    }
    /**
     * Accepts only a root tagged for this layout and throws a RuntimeException otherwise.
     */
    public static ActivityExerciseRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_exercise_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExerciseRecordBinding(bindingComponent, view);
    }
}
