/*
 * Holds the diet-list screen's list, progress bar and no-results text, plus an included
 * toolbar_default binding. No variables are bound. Observable slot 0 watches the toolbar binding.
 * invalidateAll, hasPendingBindings and executeBindings each deal with this binding's two flag
 * bits and then pass through to the toolbar, which holds all the binding logic that actually runs.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.drarerel.drarerel.R;

public class ActivityDietListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the root at slot 0 and its binding is stored at slot 1 of a
        // 5-slot array.
        sIncludes.setIncludes(0, new String[] {"toolbar_default"}, new int[] {1}, new int[] {R.layout.toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list registered under R.id.listDiets goes to slot 2, which the constructor assigns
        // to the field listDietCategories. The progress bar and text fill slots 3 and 4.
        sViewsWithIds.put(R.id.listDiets, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.tvNoResults, 4);
    }
    // views
    public final android.support.v7.widget.RecyclerView listDietCategories;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.ProgressBar progressBar;
    public final com.drarerel.drarerel.databinding.ToolbarDefaultBinding toolbar;
    public final android.widget.TextView tvNoResults;

    public ActivityDietListBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for change events from the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listDietCategories = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.toolbar = (com.drarerel.drarerel.databinding.ToolbarDefaultBinding) bindings[1];
        this.tvNoResults = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. The toolbar binding keeps flags of its own and is
                // invalidated in the next step.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the toolbar binding also counts, since every pass of executeBindings runs
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Slot 0, the toolbar binding, is the only observed object; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeToolbar((com.drarerel.drarerel.databinding.ToolbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1. No code tests that bit, so it only keeps hasPendingBindings true
     * until the next pass clears the flags.
     */
    private boolean onChangeToolbar(com.drarerel.drarerel.databinding.ToolbarDefaultBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // View Bindings
    @Override
    protected void executeBindings() {
        // The flags are reset without being read, because this binding writes nothing to its own
        // views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Always runs the toolbar binding, so its pending changes are applied on each pass.
        executeBindingsOn(toolbar);
    }

    /**
     * Builds the binding only for a root whose tag equals this layout's tag string; any other tag,
     * null included, throws RuntimeException.
     */
    public static ActivityDietListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_diet_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDietListBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
