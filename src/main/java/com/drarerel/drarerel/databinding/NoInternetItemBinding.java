/*
 * Binds a NoInternetFeedItem to a feed row whose retry text view carries the item's click handler.
 * setRetry stores the item, marks bit 0x1 and queues a rebind; executeBindings reads the item's
 * clickListener field and installs it on the retry view. The item is not observed, so a later
 * change to its listener field takes effect only after the item is set again or invalidateAll
 * runs.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drarerel.drarerel.models.feed.NoInternetFeedItem;

public class NoInternetItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout container;
    private final TextView retryButton;

    static {
        sViewsWithIds = null;
    }

    private NoInternetFeedItem retryItem;
    /**
     * Bit 0x1 means a new item was set and 0x2 a full rebind; -1 keeps bindings pending until the
     * constructor resets it.
     */
    private long dirtyFlags = -1;

    public NoInternetItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots, container 0 and retry view 1; neither needs an id, so both are found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.retryButton = (TextView) bindings[1];
        this.retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object mixed) {
        switch (variableId) {
            case 24: {
                // A value of another type here throws ClassCastException.
                NoInternetFeedItem retry = (NoInternetFeedItem) mixed;
                setRetry(retry);
                return true;
            }
        }
        return false;
    }

    public void setRetry(NoInternetFeedItem retry) {
        this.retryItem = retry;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies listeners of property id 24 before the rebind is queued.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so field changes are never tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener retryClickListener = null;
        com.drarerel.drarerel.models.feed.NoInternetFeedItem retry = this.retryItem;

        // Runs for a new item or a full rebind; a null item yields a null listener.
        if ((dirtyFlags & 0x3L) != 0) {

            if (retry != null) {
                // read retry.clickListener
                retryClickListener = retry.clickListener;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Installing null clears a handler left from a previous item when the row is reused.
            this.retryButton.setOnClickListener(retryClickListener);
        }
    }
    public static NoInternetItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, a null tag included.
        if (!"layout/list_item_no_internet_connection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoInternetItemBinding(bindingComponent, view);
    }
}
