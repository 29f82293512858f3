/*
 * Shows an Account's name in a single TextView row. setAccount or setVariable stores the account
 * and sets bit 0x1L. executeBindings, run after requestRebind, takes and clears the dirty bits
 * under lock and writes the name to the root view, or null when there is no account.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

/**
 * Drop-down row of the email suggestions: the root text shows the account name.
 */
public class ListItemAccountBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView0;
    // variables
    private android.accounts.Account account;
    /** Dirty bits: 0x1L account, 0x2L a full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemAccountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There is only one slot: the root itself is the bound TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets just the full-rebind bit. The constructor calls this so the first pass writes
            // the text even if setAccount never runs.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // Only this id is accepted; a non-Account value throws ClassCastException.
            case 24 :
                setAccount((android.accounts.Account) variable);
                return true;
        }
        return false;
    }

    public void setAccount(android.accounts.Account account) {
        this.account = account;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id setVariable accepts, then requestRebind schedules the pass that applies
        // the new account.
        notifyPropertyChanged(24);
        super.requestRebind();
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
        String accountName = null;
        android.accounts.Account account = this.account;
        // With a null account, accountName stays null and the text is cleared. The name is read
        // directly from the Account field.
        if ((dirtyFlags & 0x3L) != 0 && account != null) {
            accountName = account.name;
        }
        // Skipped when neither bit is set, so a pass with flags 0 leaves the text as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, accountName);
        }
    }

    public static ListItemAccountBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, including none, throws.
        if (!"layout/list_item_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemAccountBinding(bindingComponent, view);
    }
}
