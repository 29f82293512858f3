/*
 * Shows one DietListItem in a single TextView that is the layout's root: the item's description
 * goes through ViewBindings.setStyledText and its clickListener is set on the same view. setItem,
 * or setVariable with id 24, stores the item, sets bit 0x1L, notifies observers and requests a
 * rebind. executeBindings then reads both fields from the stored item in one pass. With a null
 * item, or before any item is set, the view is given a null description and a null listener.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

/**
 * Diet description row of the diet screen list: the root text shows the item description and
 * takes its click listener.
 */
public class HeaderDietDescriptionBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No child has an id to look up; the root at slot 0 is the only view.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView0;
    // variables
    private com.drarerel.drarerel.models.diet.DietListItem item;
    /** Dirty bits: 0x1L item, 0x2L a full rebind. */
    private long mDirtyFlags = -1L;

    public HeaderDietDescriptionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The root is the TextView itself, so mboundView0 and the root view are the same object.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the full-rebind bit, separate from 0x1L for item.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // 24 is the only variable id accepted; any other id returns false and leaves item
            // unchanged.
            case 24 :
                setItem((com.drarerel.drarerel.models.diet.DietListItem) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.drarerel.drarerel.models.diet.DietListItem item) {
        // The item reference is written outside the lock; only the flag update is synchronized.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the item change before the rebind runs.
        notifyPropertyChanged(24);
        super.requestRebind();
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
        String itemDescription = null;
        android.view.View.OnClickListener itemClickListener = null;
        com.drarerel.drarerel.models.diet.DietListItem item = this.item;
        // Mask 0x3L covers both the item bit and the full-rebind bit. After construction the flags
        // are 0x2L, and 0x2 & 0x3 = 2, so the views are set even if no item was given; item is
        // read only when it isn't null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemDescription = item.description;
            itemClickListener = item.clickListener;
        }
        // The description and listener are applied together, so a new item always replaces both.
        if ((dirtyFlags & 0x3L) != 0) {
            com.drarerel.drarerel.helpers.ViewBindings.setStyledText(this.mboundView0, itemDescription);
            this.mboundView0.setOnClickListener(itemClickListener);
        }
    }

    public static HeaderDietDescriptionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws with the tag value in the message.
        if (!"layout/header_diet_description_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderDietDescriptionBinding(bindingComponent, view);
    }
}
