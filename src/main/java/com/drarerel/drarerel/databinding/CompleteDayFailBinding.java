/*
 * Binding for a screen whose root RelativeLayout holds an included default toolbar and no bound
 * variables. The toolbar is the ToolbarDefaultBinding created for include slot 1. This binding
 * forwards invalidation, the pending-state check and execution to it. Its own executeBindings
 * writes no views: it clears its flags and runs the toolbar's pending bindings.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

public class CompleteDayFailBinding extends android.databinding.ViewDataBinding {
    /**
     * Two slots: the root at 0 and the included toolbar at 1.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        includes.setIncludes(0, 
            new String[] {"toolbar_default"},
            new int[] {1},
            new int[] {R.layout.toolbar_default});
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    public final com.drarerel.drarerel.databinding.ToolbarDefaultBinding toolbar;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public CompleteDayFailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, reported to onFieldChange as local id 0 for the toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (com.drarerel.drarerel.databinding.ToolbarDefaultBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well makes the next pass redraw it fully.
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
        // Work still pending in the toolbar counts as pending here, since this binding's pass runs
        // it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A toolbar change sets bit 0x1 and returns true, which leads to a rebind of this
                // screen.
                return onChangeToolbar((com.drarerel.drarerel.databinding.ToolbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.drarerel.drarerel.databinding.ToolbarDefaultBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bits are cleared but not tested, so each pass runs the toolbar's bindings whichever
        // bit was set.
        toolbar.executePendingBindings();
    }

    public static CompleteDayFailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/complete_day_fail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompleteDayFailBinding(bindingComponent, view);
    }
}
