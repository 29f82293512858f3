/*
 * Binds the change-nickname dialog and exposes its TextInputLayout, EditText and OK and Cancel
 * buttons as public final fields for the calling code to wire. bind verifies the layout tag, the
 * constructor lets mapBindings place each id-mapped view in its slot and casts it, and a rebind is
 * requested at once. With no variables or observed fields, setVariable and onFieldChange always
 * return false and executeBindings only clears the dirty flags under the lock.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

/**
 * Nickname dialog: the input, its TextInputLayout for errors, and the two buttons. No variables.
 */
public class ChangeNicknameDialogBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nicknameTextInputLayout, 1);
        sViewsWithIds.put(R.id.nickname, 2);
        sViewsWithIds.put(R.id.okButton, 3);
        sViewsWithIds.put(R.id.cancelButton, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.support.design.widget.TextInputLayout nicknameTextInputLayout;
    public final android.widget.EditText nickname;
    public final android.widget.Button okButton;
    public final android.widget.Button cancelButton;
    /** Dirty bits: 0x1L a full rebind. */
    private long mDirtyFlags = -1L;

    public ChangeNicknameDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four mapped views. For example, the view with
        // R.id.nickname is stored at bindings[2] and cast to EditText below, so a layout that puts
        // that id on another widget type would throw ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameTextInputLayout = (android.support.design.widget.TextInputLayout) bindings[1];
        this.nickname = (android.widget.EditText) bindings[2];
        this.okButton = (android.widget.Button) bindings[3];
        this.cancelButton = (android.widget.Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returning false tells the caller that the variable id is not one this layout declares.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ChangeNicknameDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_change_nickname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChangeNicknameDialogBinding(bindingComponent, view);
    }
}
