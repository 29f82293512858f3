/*
 * Wraps a layout whose root is one TextView, held in a private field with no variables bound to
 * it. The constructor maps a single slot, clears the root's binding tag and stores the binding on
 * the root. From then on the dirty flag only records that a rebind was requested, and
 * executeBindings clears it without setting any text.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class StepperTopTitleBinding extends ViewDataBinding{

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.TextView titleText;
    /**
     * All bits are set at first, so the binding is pending until invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = -1L;
    public StepperTopTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, since the root TextView is the only view mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.titleText = (android.widget.TextView) bindings[0];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are declared, so any id returns false and the value is dropped.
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
        // Clearing the flags under the lock is the whole pass; it ends the pending state and
        // touches no view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static StepperTopTitleBinding bind(View view, DataBindingComponent bindingComponent) {
      // Only a view tagged with exactly this layout name is accepted; otherwise, a null tag
      // included, this throws.
      if (!"layout/stepper_top_title_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new StepperTopTitleBinding(bindingComponent, view);
    }
}
