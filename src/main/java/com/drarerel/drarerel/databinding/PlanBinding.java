/*
 * Binds the plan screen layout: a FrameLayout container and an included toolbar under a
 * RelativeLayout root. There are no bound variables. The dirty state tracks only full invalidation
 * (0x2) and toolbar changes on local field 0 (0x1), and each rebind clears it before running the
 * toolbar's pending bindings.
 */
package com.drarerel.drarerel.databinding;

import com.drarerel.drarerel.R;

public class PlanBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 1 is the toolbar include inside the root. fragmentContainer is located by id into
        // slot 2, which makes the array size 3.
        sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{1}, new int[]{R.layout.toolbar_default});
        sViewsWithIds.put(R.id.fragmentContainer, 2);
    }

    // views
    public final android.widget.FrameLayout fragmentContainer;
    private final android.widget.RelativeLayout root;

    /**
     * -1 keeps all bits dirty until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public final com.drarerel.drarerel.databinding.ToolbarDefaultBinding toolbar;

    public PlanBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fragmentContainer = (android.widget.FrameLayout) bindings[2];
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.toolbar = (com.drarerel.drarerel.databinding.ToolbarDefaultBinding) bindings[1];
        setRootTag(root);
        // Placed last because invalidateAll reaches into toolbar, which is null before its
        // assignment.
        invalidateAll();
    }

    public void invalidateAll() {
            synchronized (this) {
            // Replaces rather than ORs, so a pending 0x1 from the toolbar is folded into the full
            // refresh.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // This layout declares no variables, so every id is rejected.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeToolbar((com.drarerel.drarerel.databinding.ToolbarDefaultBinding) object, fieldId);
        }
        return false;
    }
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so bits set during the toolbar rebind survive for a later
            // pass.
            mDirtyFlags = 0;
        }
        toolbar.executePendingBindings();
    }

    public static PlanBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A tag that does not match this layout exactly, null included, throws a RuntimeException
        // naming the tag.
        if (!"layout/activity_plan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlanBinding(bindingComponent, view);
    }
}
