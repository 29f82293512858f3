package com.drarerel.drarerel.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drarerel.drarerel.R;

/**
 * Holds references to a toolbar and its title view for the default toolbar layout. It binds no
 * variables and observes nothing, so it exists only to give typed access to the two views. The
 * dirty-flag cycle still runs once after construction and then has nothing to do.
 */
public class ToolbarDefaultBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;

    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The title has an id but no bound expression; it is found at slot 1 by that id, and its
        // tag is not cleared.
        sViewsWithIds.put(R.id.toolbarTitle, 1);
    }
    // views
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    // bindings waiting to be executed
    private long mDirtyFlags = -1L;

    public ToolbarDefaultBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observed local fields, since there is no variable to watch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[0];
        this.toolbar.setTag(null);
        this.toolbarTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single refresh bit replaces the -1L start value; the first executeBindings
            // clears it.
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
        // No variables exist, so every id is refused.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the pass's only effect; hasPendingBindings reports false
        // afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ToolbarDefaultBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root's tag names this layout.
        if (!"layout/toolbar_default_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarDefaultBinding(bindingComponent, view);
    }
}
