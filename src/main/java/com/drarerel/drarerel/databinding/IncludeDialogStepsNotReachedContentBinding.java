/*
 * Gives the not-reached steps dialog content a typed reference to its step count text and root
 * layout; nothing is bound from data. The constructor finds both views with mapBindings, attaches
 * this binding to the root and marks it dirty, and executeBindings only clears that mark, so the
 * dialog sets the text itself.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

/**
 * Steps dialog content when the goal is not reached yet: the step count. No variables.
 */
public class IncludeDialogStepsNotReachedContentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The text takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.stepsText, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView stepsText;
    /** Dirty bits: 0x1L a full rebind. */
    private long mDirtyFlags = -1L;

    public IncludeDialogStepsNotReachedContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 2 covers the root and stepsText.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapBindings has used it.
        this.rootLayout.setTag(null);
        this.stepsText = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, replacing any earlier value.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and clear happen under the same lock hasPendingBindings uses, so it reports
            // false after this.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static IncludeDialogStepsNotReachedContentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws before any lookup when the root carries another tag or none.
        if (!"layout/include_dialog_steps_not_reached_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeDialogStepsNotReachedContentBinding(bindingComponent, view);
    }
}
