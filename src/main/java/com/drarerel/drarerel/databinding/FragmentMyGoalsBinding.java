/*
 * Exposes the steps and water goal EditTexts of the goals form so the caller can read and write
 * them directly, and binds no value through data binding. Construction finds both inputs and the
 * root with mapBindings and marks the binding dirty; a rebind only clears that mark.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

/**
 * Steps and water goal inputs. No variables.
 */
public class FragmentMyGoalsBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two inputs take slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.etStepsGoal, 1);
        sViewsWithIds.put(R.id.etWaterGoal, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.EditText etStepsGoal;
    public final android.widget.EditText etWaterGoal;
    /** Dirty bits: 0x1L a full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentMyGoalsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3 covers the root and both inputs.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it to find the root.
        this.rootLayout.setTag(null);
        this.etStepsGoal = (android.widget.EditText) bindings[1];
        this.etWaterGoal = (android.widget.EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind is marked with bit 0x1L alone, replacing any earlier bits.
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
            // Taking and zeroing the flags under the lock makes hasPendingBindings return false
            // once this runs, unless invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentMyGoalsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws before a binding is built.
        if (!"layout/fragment_my_goals_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyGoalsBinding(bindingComponent, view);
    }
}
