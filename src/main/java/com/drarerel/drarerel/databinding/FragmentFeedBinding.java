/*
 * Binds the feed layout, whose root is itself the public SwipeRefreshLayout field and whose one
 * mapped child is the listPosts RecyclerView. bind checks the root tag, and the constructor maps
 * both views and requests a rebind. Because no variables exist, the rebind only clears the dirty
 * flags.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

/**
 * Feed list: the root SwipeRefreshLayout and its RecyclerView. No variables.
 */
public class FragmentFeedBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listPosts, 1);
    }
    // views
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    public final android.support.v7.widget.RecyclerView listPosts;
    /** Dirty bits: 0x1L a full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentFeedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and R.id.listPosts at 1. The root goes into the public
        // swipeRefresh field rather than a private one.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        // The layout-name tag that bind checked is cleared here, before setRootTag attaches this
        // binding to the same view.
        this.swipeRefresh.setTag(null);
        this.listPosts = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentFeedBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails for a null tag or one naming another layout, before any cast of the root to
        // SwipeRefreshLayout is attempted.
        if (!"layout/fragment_feed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFeedBinding(bindingComponent, view);
    }
}
