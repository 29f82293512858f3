/*
 * Connects an inflated connected-accounts screen to typed view fields, with no data variables
 * behind it. The constructor walks the tagged view tree once through mapBindings and casts slot 0
 * to the root RelativeLayout, slot 1 to the included toolbar's own binding and slot 2 to the
 * RecyclerView. invalidateAll, hasPendingBindings and executeBindings each also act on the toolbar
 * binding, so a refresh of this screen refreshes the toolbar with it.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.R;

public class ActivityConnectedAccountsBinding extends ViewDataBinding{

    /**
     * Three slots in all; the toolbar include hangs under the view at index 0, lands in slot 1 and
     * is inflated from R.layout.toolbar_default.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] {"toolbar_default"}, new int[] {1}, new int[] {R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        // The list is found by its id and put in slot 2, which must stay below the size 3 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.listConnectAccounts, 2);
    }
    public final android.support.v7.widget.RecyclerView connectedAccountsList;
    private final com.drarerel.drarerel.databinding.ToolbarDefaultBinding toolbarBinding;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with all bits set, so the binding counts as pending until invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActivityConnectedAccountsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.connectedAccountsList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.toolbarBinding = (com.drarerel.drarerel.databinding.ToolbarDefaultBinding) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated here too, so one rebind also covers the toolbar.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar keeps this binding pending even when its own flags are 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolbarBinding.executePendingBindings();
    }
    public static ActivityConnectedAccountsBinding bind(View view, DataBindingComponent bindingComponent) {
      // The tag must match exactly; a view with no tag fails too and the message then ends in
      // null.
      if (!"layout/activity_connected_accounts_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new ActivityConnectedAccountsBinding(bindingComponent, view);
    }
}
