/*
 * Gives dialog code direct access to the views of a text-input dialog: the title, the
 * TextInputLayout, the EditText, and the OK and Cancel buttons, all public and found by id. No
 * variable is bound, so setVariable always returns false and executeBindings only takes and clears
 * the single full-rebind bit. The text, counter and button handlers must be set by the caller.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

/**
 * Text input dialog (name, bio): title, the input with its counting TextInputLayout, two buttons.
 */
public class StringInputDialogBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 5; slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.textInputLayout, 2);
        sViewsWithIds.put(R.id.data, 3);
        sViewsWithIds.put(R.id.okButton, 4);
        sViewsWithIds.put(R.id.cancelButton, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView title;
    public final android.support.design.widget.TextInputLayout textInputLayout;
    public final android.widget.EditText data;
    public final android.widget.Button okButton;
    public final android.widget.Button cancelButton;
    /** Dirty bits: 0x1L a full rebind. */
    private long mDirtyFlags = -1L;

    public StringInputDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are six slots: the root plus the five id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root is cleared of its tag; the id-mapped views are left as they are.
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.textInputLayout = (android.support.design.widget.TextInputLayout) bindings[2];
        this.data = (android.widget.EditText) bindings[3];
        this.okButton = (android.widget.Button) bindings[4];
        this.cancelButton = (android.widget.Button) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1L is the only state, set here and cleared in executeBindings.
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
        // There are no variables, so every id is rejected.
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
            // Clearing the bit is the whole pass; after it, hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    public static StringInputDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's throws.
        if (!"layout/dialog_string_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StringInputDialogBinding(bindingComponent, view);
    }
}
