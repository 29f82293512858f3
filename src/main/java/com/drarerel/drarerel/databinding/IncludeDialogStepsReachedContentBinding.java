/*
 * Gives the reached-goal steps dialog content typed references to two icons and two texts, which
 * the caller animates and fills; no data is bound. One mapBindings call in the constructor finds
 * all five views, the root's tag is cleared and this binding is attached to it. The first rebind
 * is scheduled at once but only clears the dirty flag. bind rejects roots not tagged for this
 * layout.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

/**
 * Steps dialog content when the goal is reached: two animated icons and two texts. No variables.
 */
public class IncludeDialogStepsReachedContentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icons take slots 1 and 2 and the texts 3 and 4; each slot must match the index the
        // constructor reads for the same field.
        sViewsWithIds.put(R.id.firstIcon, 1);
        sViewsWithIds.put(R.id.secondIcon, 2);
        sViewsWithIds.put(R.id.stepsTodayText, 3);
        sViewsWithIds.put(R.id.goalReachedText, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView firstIcon;
    public final android.widget.ImageView secondIcon;
    public final android.widget.TextView stepsTodayText;
    public final android.widget.TextView goalReachedText;
    /** Dirty bits: 0x1L a full rebind. */
    private long mDirtyFlags = -1L;

    public IncludeDialogStepsReachedContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 5 is the root plus the four id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout tag on the root is cleared once it has been read.
        this.rootLayout.setTag(null);
        this.firstIcon = (android.widget.ImageView) bindings[1];
        this.secondIcon = (android.widget.ImageView) bindings[2];
        this.stepsTodayText = (android.widget.TextView) bindings[3];
        this.goalReachedText = (android.widget.TextView) bindings[4];
        // Attaches this binding to the root before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit; any nonzero value reads as pending.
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
            // Flags are read and zeroed as one step under the lock, so a concurrent invalidateAll
            // is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static IncludeDialogStepsReachedContentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag throws, showing the tag in the message.
        if (!"layout/include_dialog_steps_reached_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeDialogStepsReachedContentBinding(bindingComponent, view);
    }
}
