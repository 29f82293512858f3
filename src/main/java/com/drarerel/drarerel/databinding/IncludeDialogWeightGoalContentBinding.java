/*
 * Gives the weight goal dialog content typed references to its counter layout, badge image and
 * footer text; no data is bound. The constructor finds them with mapBindings, clears the root's
 * tag, attaches this binding to the root and marks it dirty. executeBindings only clears that
 * mark, so the dialog drives the counter and badge itself.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

/**
 * Weight goal dialog content: the animated counter and badge, and the footer. No variables.
 */
public class IncludeDialogWeightGoalContentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The counter, badge and footer take slots 1 to 3 after the root at 0.
        sViewsWithIds.put(R.id.counter, 1);
        sViewsWithIds.put(R.id.badge, 2);
        sViewsWithIds.put(R.id.footer, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * counter is a LinearLayout, not a text view, and none of its children are mapped here.
     */
    public final android.widget.LinearLayout counter;
    public final android.widget.ImageView badge;
    public final android.widget.TextView footer;
    /** Dirty bits: 0x1L a full rebind. */
    private long mDirtyFlags = -1L;

    public IncludeDialogWeightGoalContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 4 is the root plus three id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has found it.
        this.rootLayout.setTag(null);
        this.counter = (android.widget.LinearLayout) bindings[1];
        this.badge = (android.widget.ImageView) bindings[2];
        this.footer = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit alone.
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
            // Zeroing the flags under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static IncludeDialogWeightGoalContentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws before construction.
        if (!"layout/include_dialog_weight_goal_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeDialogWeightGoalContentBinding(bindingComponent, view);
    }
}
