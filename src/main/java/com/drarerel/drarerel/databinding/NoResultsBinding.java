/*
 * Binds the no_results layout, whose only mapped view is its root text view; the binding declares
 * no variables and observes nothing. The constructor clears the root's binding tag and requests a
 * rebind, and executeBindings only resets the dirty flag, so the binding writes no text to the
 * view.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class NoResultsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Private and never written by executeBindings, so the binding offers no handle for changing
     * the text.
     */
    private final android.widget.TextView text;
    private long dirtyFlags = -1;

    
    public NoResultsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A count of 1 maps only the root; with no id table, no child view is looked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.text = (android.widget.TextView) bindings[0];
        this.text.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
                // Every variable id falls through here and returns false, since the layout
                // declares none.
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
    public static NoResultsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different root tag throws before any construction.
        if (!"layout/no_results_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoResultsBinding(bindingComponent, view);
    }

}
