/*
 * Binds a layout whose root view is the floating actions menu, so the single public field is that
 * root and there is no separate wrapper. No ids are mapped and no variables exist, so a rebind
 * only clears the dirty flag and the caller adds or handles the buttons itself.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

/**
 * The main screen floating action menu; the root is the menu itself (its add button is child 5).
 */
public class IncludeMainFloatingActionMenuBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No child has an id to map; mapBindings finds only the root at slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.getbase.floatingactionbutton.FloatingActionsMenu floatingActionsMenu;
    /** Dirty bits: 0x1L a full rebind. */
    private long mDirtyFlags = -1L;

    public IncludeMainFloatingActionMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 1 holds only the menu.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.floatingActionsMenu = (com.getbase.floatingactionbutton.FloatingActionsMenu) bindings[0];
        // Clearing the tag leaves the menu without its layout marker once it has been found.
        this.floatingActionsMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; this sets only the full-rebind bit.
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
            // Copy and clear under the lock, so a later invalidateAll still leaves a pending
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static IncludeMainFloatingActionMenuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any other tag, including null.
        if (!"layout/include_main_floating_action_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMainFloatingActionMenuBinding(bindingComponent, view);
    }
}
