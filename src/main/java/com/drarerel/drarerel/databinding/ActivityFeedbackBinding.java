/*
 * Binds the feedback screen: a root layout holding the default toolbar include and a message text
 * field that callers read directly. With no variables, its dirty bits only record invalidation and
 * whole changes of the toolbar binding. Each pass just runs the toolbar's pending work.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.BR;
import com.drarerel.drarerel.R;

public class ActivityFeedbackBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes;
    
    private static final SparseIntArray viewsWithIds;
    
    static {
        // Three slots: the root in slot 0, the toolbar include in slot 1 inside the root, and the
        // message field in slot 2, found by id.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(
            0, new String[] {"toolbar_default"},
            new int[] {1},
            new int[] {R.layout.toolbar_default});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.message, 2);
    }
    // views
    public final android.widget.EditText message;
    private final android.widget.LinearLayout rootLayout;
    public final com.drarerel.drarerel.databinding.ToolbarDefaultBinding toolbar;
    /**
     * Bit 0x1 means the toolbar changed and bit 0x2 means the binding was invalidated. It starts
     * as all ones, so a pass is pending at once.
     */
    private long mDirtyFlags = -1L;

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Declares one observed slot, number 0, used for the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.message = (android.widget.EditText) bindings[2];
        this.toolbar = (com.drarerel.drarerel.databinding.ToolbarDefaultBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit and invalidates the toolbar before scheduling the
                // rebind.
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
        // Pending work in the toolbar counts as pending here, because this binding's pass runs it.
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
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarDefaultBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 0x1. Any other field id returns false.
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
        // Reads and clears the flags under the lock before running the toolbar.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolbar.executePendingBindings();
    }
    /**
     * Accepts only a root tagged for this layout and throws a RuntimeException otherwise.
     */
    public static ActivityFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackBinding(bindingComponent, view);
    }
}
