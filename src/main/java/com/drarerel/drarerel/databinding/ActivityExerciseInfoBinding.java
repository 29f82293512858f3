/*
 * Binds the exercise info screen and exposes its map container, title, track figures and share
 * button as fields. The constructor collects fourteen view slots, including a transparent toolbar
 * layout included under the root, and then schedules a first pass. The binding has no variables of
 * its own. Its dirty flags only track whether it was invalidated or whether the toolbar binding
 * reported a whole change, and each pass hands on to the toolbar's pending work. invalidateAll and
 * hasPendingBindings also reach into the toolbar so the two bindings stay in step.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.BR;
import com.drarerel.drarerel.R;

public class ActivityExerciseInfoBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes;
    
    private static final SparseIntArray viewsWithIds;
    
    static {
        // Fourteen matches the total number of binding slots. Slot 0, the root, contains the
        // toolbar_transparent include, whose binding is stored in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(
            0, new String[] {"toolbar_transparent"},
            new int[] {1},
            new int[] {com.drarerel.drarerel.R.layout.toolbar_transparent});
        // Id-mapped views fill slots 2 to 13, after the root and the included toolbar.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.containerMap, 2);
        viewsWithIds.put(R.id.stubExerciseImage, 3);
        viewsWithIds.put(R.id.trackInfo, 4);
        viewsWithIds.put(R.id.exerciseIcon, 5);
        viewsWithIds.put(R.id.layTitle, 6);
        viewsWithIds.put(R.id.title, 7);
        viewsWithIds.put(R.id.trackTime, 8);
        viewsWithIds.put(R.id.timeSpent, 9);
        viewsWithIds.put(R.id.distance, 10);
        viewsWithIds.put(R.id.averageSpeed, 11);
        viewsWithIds.put(R.id.caloriesBurned, 12);
        viewsWithIds.put(R.id.share, 13);
    }
    // views
    public final android.widget.TextView averageSpeed;
    public final android.widget.TextView caloriesBurned;
    public final android.widget.FrameLayout containerMap;
    public final android.widget.TextView distance;
    public final android.widget.ImageView exerciseIcon;
    public final android.widget.LinearLayout layTitle;
    private final android.widget.RelativeLayout rootLayout;
    public final android.support.design.widget.FloatingActionButton share;
    public final android.widget.ImageView stubExerciseImage;
    public final android.widget.TextView timeSpent;
    public final android.widget.TextView title;
    public final ToolbarTransparentBinding toolbar;
    public final android.widget.LinearLayout trackInfo;
    public final android.widget.TextView trackTime;
    /**
     * Bit 0x1 means the toolbar binding changed and bit 0x2 means the whole binding was
     * invalidated. It starts as all ones, so a pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityExerciseInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Declares one observed field slot, number 0, which onFieldChange routes to the toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.averageSpeed = (android.widget.TextView) bindings[11];
        this.caloriesBurned = (android.widget.TextView) bindings[12];
        this.containerMap = (android.widget.FrameLayout) bindings[2];
        this.distance = (android.widget.TextView) bindings[10];
        this.exerciseIcon = (android.widget.ImageView) bindings[5];
        this.layTitle = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.share = (android.support.design.widget.FloatingActionButton) bindings[13];
        this.stubExerciseImage = (android.widget.ImageView) bindings[3];
        this.timeSpent = (android.widget.TextView) bindings[9];
        this.title = (android.widget.TextView) bindings[7];
        this.toolbar = (ToolbarTransparentBinding) bindings[1];
        this.trackInfo = (android.widget.LinearLayout) bindings[4];
        this.trackTime = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the invalidate bit remains. The toolbar is
                // invalidated as well, so the next pass refreshes both layouts.
                mDirtyFlags = 0x2L;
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
        // Pending work in the included toolbar counts as pending here, because this binding's pass
        // is what runs the toolbar's pass.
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
        // Slot 0 is the only observed slot. A notice from any other slot is reported as unhandled
        // by returning false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets the toolbar bit. Any other field id
            // returns false, so no rebind is requested for it.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use. A change flagged by
        // another thread after this point is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass, so the included layout is
        // refreshed in the same frame.
        toolbar.executePendingBindings();
    }
    /**
     * Accepts only a root tagged for this layout and throws a RuntimeException otherwise.
     */
    public static ActivityExerciseInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_exercise_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExerciseInfoBinding(bindingComponent, view);
    }
}
