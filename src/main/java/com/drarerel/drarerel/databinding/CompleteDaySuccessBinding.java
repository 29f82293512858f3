/*
 * Binds the completed-day layout, which includes the default toolbar layout, and exposes its
 * ToolbarDefaultBinding alongside the futureWeight TextView. The toolbar binding is the one
 * observed local field: a change reported from it sets dirty bit 0x1, while invalidateAll sets 0x2
 * and also invalidates the toolbar. hasPendingBindings and executeBindings both cascade to the
 * toolbar, so a pending rebind of the nested binding is seen from here and flushed whenever this
 * binding executes.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

/**
 * Day summary after a completed day: the included toolbar and the projected weight. No variables.
 */
public class CompleteDaySuccessBinding extends android.databinding.ViewDataBinding {
    /**
     * Sized to the three binding slots; setIncludes below records that the root (slot 0) contains
     * toolbar_default, whose binding goes in slot 1.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"toolbar_default"}, new int[] {1}, new int[] {R.layout.toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.futureWeight, 2);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    public final com.drarerel.drarerel.databinding.ToolbarDefaultBinding toolbar;
    public final android.widget.TextView futureWeight;
    /** Dirty bits: 0x1L toolbar, 0x2L a full rebind. */
    private long mDirtyFlags = -1L;

    public CompleteDaySuccessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields, matching the single toolbar binding that
        // onFieldChange checks.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (com.drarerel.drarerel.databinding.ToolbarDefaultBinding) bindings[1];
        this.futureWeight = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too keeps a full rebind of this layout from leaving
        // the toolbar stale.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Local field i is the included binding whose dirty bit is 1 << i.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings whenever this binding executes, whichever flag
        // was set.
        toolbar.executePendingBindings();
    }

    public static CompleteDaySuccessBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/complete_day_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompleteDaySuccessBinding(bindingComponent, view);
    }
}
