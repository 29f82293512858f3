/*
 * Binds a layout that has a swipe-to-refresh container, a RecyclerView and a nested toolbar
 * binding under a root RelativeLayout, all found by a four-slot mapBindings walk. mDirtyFlags uses
 * bit 0x1 for the toolbar and bit 0x2 for the screen. invalidateAll sets 0x2 and cascades to the
 * toolbar, and a whole-toolbar change sets 0x1. executeBindings clears the word under the lock and
 * then runs the toolbar's pending work. There are no variables, so no view of this screen is
 * updated by a rebind.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

public class LeaderboardBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar_default include, and slots 2 and 3 the refresh
        // layout and list.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar_default"},
            new int[] {1},
            new int[] {R.layout.toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        // The list sits in slot 3, inside slot 2's refresh layout by id order only; the walk is
        // what places each view.
        sViewsWithIds.put(R.id.listStepper, 3);
    }
    // views
    public final android.support.v7.widget.RecyclerView listStepper;
    private final android.widget.RelativeLayout mboundView0;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final com.drarerel.drarerel.databinding.ToolbarDefaultBinding toolbar;

    public LeaderboardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, for the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listStepper = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.toolbar = (com.drarerel.drarerel.databinding.ToolbarDefaultBinding) bindings[1];
        setRootTag(root);
        // Must follow the toolbar assignment, since invalidateAll calls toolbar.invalidateAll.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the screen; bit 0x1 belongs to toolbar changes reported through
                // onFieldChange.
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
        // Also reports pending work held only by the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // No variables are declared, so every id is refused.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.drarerel.drarerel.databinding.ToolbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.drarerel.drarerel.databinding.ToolbarDefaultBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the whole toolbar binding changed, sets 0x1 and returns true.
            case com.drarerel.drarerel.BR._all: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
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
            // Zeroing inside the lock keeps a concurrent onChangeToolbar from losing its bit
            // between the read and the reset.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.toolbar.executePendingBindings();
    }

    public static LeaderboardBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_leaderboard_0 is accepted; any other tag, null
        // included, throws RuntimeException naming it.
        if (!"layout/activity_leaderboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeaderboardBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
