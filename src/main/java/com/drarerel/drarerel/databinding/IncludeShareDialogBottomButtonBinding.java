/*
 * Gives the share dialogs a typed reference to the bottom share Button and its FrameLayout root;
 * nothing is bound from data. The constructor looks both up with mapBindings, clears the root's
 * tag, attaches this binding to the root and schedules a first pass, which only clears the dirty
 * flag. Callers set the button's text and click listener directly.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

/**
 * Share button row at the bottom of the share dialogs. No variables.
 */
public class IncludeShareDialogBottomButtonBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The button takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.button, 1);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    public final android.widget.Button button;
    /** Dirty bits: 0x1L a full rebind. */
    private long mDirtyFlags = -1L;

    public IncludeShareDialogBottomButtonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 2 covers the root and the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared once mapBindings has used it.
        this.rootLayout.setTag(null);
        this.button = (android.widget.Button) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit; hasPendingBindings treats any nonzero
            // value as pending.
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
            // Reading and zeroing the flags in one locked step keeps a concurrent invalidateAll
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static IncludeShareDialogBottomButtonBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag throws, with the tag shown in the message.
        if (!"layout/include_share_dialog_bottom_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeShareDialogBottomButtonBinding(bindingComponent, view);
    }
}
