/*
 * Holds the single text view of a shopping row and binds no data: it declares no variables,
 * rejects every setVariable call and observes nothing, so callers set titleView themselves.
 * executeBindings only clears the dirty flags, so hasPendingBindings turns false after one pass.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

public class ListItemShoppingBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView titleView;

    public ListItemShoppingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The lone view is found by its tag and lands in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.titleView = (android.widget.TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        // initialize invalidate flag
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 marks a pending pass, though executeBindings sets no view.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is known, so each call returns false and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
  
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    public static ListItemShoppingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the view's tag is not this layout's tag.
        if (!"layout/list_item_shopping_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new com.drarerel.drarerel.databinding.ListItemShoppingBinding(bindingComponent, view);
    }
}
