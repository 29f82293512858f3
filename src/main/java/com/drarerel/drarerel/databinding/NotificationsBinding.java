/*
 * Binds the notifications screen layout, which has no included layouts or variables. Views are
 * located by id into a seven-slot array and cast into public fields. The dirty flags only ever
 * hold the invalidation bit 0x1, which the constructor's invalidateAll sets and executeBindings
 * clears without writing to any view. With no observed local fields, onFieldChange always reports
 * no change.
 */
package com.drarerel.drarerel.databinding;

import com.drarerel.drarerel.R;

public class NotificationsBinding extends android.databinding.ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings fills each slot from this
     * id table or the root.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrim, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbarTitle, 6);
    }

    /**
     * -1 leaves every bit dirty until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public final android.widget.TextView emptyText;
    public final android.support.v7.widget.RecyclerView list;
    public final android.widget.RelativeLayout rootLayout;
    public final android.view.View rootBackground;
    public final android.view.View scrim;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;

    public NotificationsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero local field slots, so nothing in this binding is registered for change callbacks.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emptyText = (android.widget.TextView) bindings[4];
        this.list = (android.support.v7.widget.RecyclerView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrim = (android.view.View) bindings[1];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        // rootLayout and rootBackground are both read from slot 0, so they refer to the same root
        // view object.
        this.rootBackground = (android.view.View) bindings[0];
        this.rootBackground.setTag(null);
        this.toolbarTitle = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
            synchronized (this) {
            // Only this one bit is used; hasPendingBindings stays true until executeBindings
            // resets the flags to 0.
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
        // No slots are observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static NotificationsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must match this layout exactly; a mismatch, or a null tag, throws a
        // RuntimeException naming the tag.
        if (!"layout/activity_notifications_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationsBinding(bindingComponent, view);
    }
}
