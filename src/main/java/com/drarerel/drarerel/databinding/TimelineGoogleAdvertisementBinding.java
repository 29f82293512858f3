/*
 * Hands a GoogleAdvertisement to ViewBindings.setupAdBanner together with the layout's only mapped
 * view, its FrameLayout root. Nothing is observed, so the setup runs again only after setItem (bit
 * 0x1) or invalidateAll (bit 0x2) and the executeBindings pass that follows.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.GoogleAdvertisement;

public class TimelineGoogleAdvertisementBinding extends ViewDataBinding {

    private final FrameLayout container;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    private GoogleAdvertisement item;
    
    private long dirtyFlags = -1L;

    public TimelineGoogleAdvertisementBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields and, below, a single mapped view at index 0.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies in the 0x3 mask, so invalidating repeats the setup with the current item.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 24 :
                setItem((GoogleAdvertisement) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(GoogleAdvertisement Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no object is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock keeps a setItem made during this pass
            // for the next one.
            this.dirtyFlags = 0;
        }

        GoogleAdvertisement item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
                // The item goes in as stored, null included; no null check is made at this level.
                ViewBindings.setupAdBanner(container, item);
        }
    }
    public static TimelineGoogleAdvertisementBinding bind(View view, android.databinding.DataBindingComponent component) {
        // Throws unless the root is tagged for layout timeline_google_advertisement_0.
        if (!"layout/timeline_google_advertisement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineGoogleAdvertisementBinding(component, view);
    }
}
