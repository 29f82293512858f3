/*
 * Binds the magra_notification layout. The constructor maps the root and three child views found
 * by id, exposes the image, title and subtitle views for callers to fill directly, and schedules
 * one initial rebind. The binding declares no variables, so setVariable rejects every id and
 * executeBindings only clears the dirty flag. bind checks the root tag before it builds an
 * instance.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.R;

public class MagraNotificationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are indexes into the array mapBindings returns; index 0 is the root, so the
        // image, title and subtitle land at 1, 2 and 3.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
    }
    public final android.widget.ImageView image;
    private final android.widget.FrameLayout container;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    /**
     * All bits stay set until invalidateAll runs in the constructor, so the binding counts as
     * pending from the start.
     */
    private long dirtyFlags = -1;

    
    public MagraNotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[3];
        this.title = (android.widget.TextView) bindings[2];
        setRootTag(root);
        
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses; any nonzero value makes
            // hasPendingBindings report true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    public static MagraNotificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs, including a null tag, throws instead of being bound to the
        // wrong layout.
        if (!"layout/magra_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MagraNotificationBinding(bindingComponent, view);
    }

}
