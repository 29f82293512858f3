/*
 * Data-binding class for the change-password layout. It pulls the root layout, the included
 * toolbar binding and four views with ids out of the inflated hierarchy. It has no variables of
 * its own, so its binding work is forwarding invalidation and pending bindings to the toolbar
 * binding. bind() must get the layout's root view with its layout tag, and the constructor
 * schedules a first full rebind right away.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

/**
 * Change password screen: the included toolbar and three password fields. No variables.
 */
public class ActivityChangePasswordBinding extends android.databinding.ViewDataBinding {
    /**
     * Six binding slots: 0 is the root, which holds the toolbar_default include stored in slot 1,
     * and slots 2 to 5 are the views with ids below.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"toolbar_default"}, new int[] {1}, new int[] {R.layout.toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts of bindings[2] to bindings[5] in the
        // constructor.
        sViewsWithIds.put(R.id.passwordField, 2);
        sViewsWithIds.put(R.id.newPasswordInput, 3);
        sViewsWithIds.put(R.id.newPasswordConfirmInput, 4);
        sViewsWithIds.put(R.id.changePasswordButton, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final com.drarerel.drarerel.databinding.ToolbarDefaultBinding toolbar;
    public final android.widget.EditText passwordField;
    public final android.widget.EditText newPasswordInput;
    public final android.widget.EditText newPasswordConfirmInput;
    public final android.widget.Button changePasswordButton;
    /** Dirty bits: 0x1L toolbar, 0x2L a full rebind. */
    private long mDirtyFlags = -1L;

    public ActivityChangePasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields, only the toolbar binding, which
        // onFieldChange sees as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared once the views are mapped; setRootTag below then stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        this.toolbar = (com.drarerel.drarerel.databinding.ToolbarDefaultBinding) bindings[1];
        this.passwordField = (android.widget.EditText) bindings[2];
        this.newPasswordInput = (android.widget.EditText) bindings[3];
        this.newPasswordConfirmInput = (android.widget.EditText) bindings[4];
        this.changePasswordButton = (android.widget.Button) bindings[5];
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set here; the toolbar's own flags are reset by its
            // invalidateAll below.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any bit is set here, or when the toolbar binding has its own pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the included binding whose dirty bit is 1 << i.
        if (localFieldId < 1 && fieldId == 0) {
            // Only local field 0, the toolbar, with fieldId 0 (BR._all) sets a bit: 1L << 0 gives
            // 0x1. Any other change is ignored.
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true has the base class request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock, so a change that arrives during this pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every pass runs the toolbar binding's pending work, whatever bits were set.
        toolbar.executePendingBindings();
    }

    public static ActivityChangePasswordBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag, such as a view inflated from
        // another layout.
        if (!"layout/activity_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePasswordBinding(bindingComponent, view);
    }
}
