/*
 * Binds the community-tab layout, whose root view is the ViewPager exposed as the pager field and
 * whose only slot is that root. bind checks the layout tag, and the constructor maps the single
 * slot and requests a rebind. The rebind only clears the dirty flags because nothing is bound.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

/**
 * Community tab: the root is the ViewPager of the feed pages. No variables.
 */
public class FragmentMainFeedContainerBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v4.view.ViewPager pager;
    /** Dirty bits: 0x1L a full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentMainFeedContainerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With a null id map and no includes, only the root is placed, in slot 0, and then cast to
        // ViewPager.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.pager = (android.support.v4.view.ViewPager) bindings[0];
        // Clears the layout-name tag that bind read, before setRootTag attaches this binding to
        // the pager.
        this.pager.setTag(null);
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
        // No variable is declared, so every id is refused and the caller has to configure the
        // pager directly.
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

    public static FragmentMainFeedContainerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_main_feed_container_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainFeedContainerBinding(bindingComponent, view);
    }
}
