/*
 * Binds the email login form and exposes its toolbar and title, the email and password fields with
 * their TextInputLayout wrappers, the login button and the forgot label. bind verifies the layout
 * tag, and the constructor fills a nine-slot array from mapBindings and casts each entry.
 * invalidateAll requests a rebind that only resets the dirty flags, because the layout declares no
 * variables.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

/**
 * Email login form with its own toolbar. The fragment wires every listener. No variables.
 */
public class FragmentLoginWithEmailBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight id-to-slot entries, so with the root in slot 0 the array needs nine slots, the
        // count passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.emailInputLayout, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.passwordInputLayout, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.login, 7);
        sViewsWithIds.put(R.id.forgot, 8);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    /**
     * Typed as the app's own TextInputLayout widget, so the layout must use that class for
     * R.id.emailInputLayout or the cast in the constructor fails.
     */
    public final com.drarerel.drarerel.ui.widget.TextInputLayout emailInputLayout;
    /**
     * Cast from bindings[4], so the layout's email view must be an AppCompatAutoCompleteTextView
     * or a subclass of it.
     */
    public final android.support.v7.widget.AppCompatAutoCompleteTextView email;
    public final com.drarerel.drarerel.ui.widget.TextInputLayout passwordInputLayout;
    public final android.widget.EditText password;
    public final android.widget.Button login;
    public final android.widget.TextView forgot;
    /** Dirty bits: 0x1L a full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentLoginWithEmailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This toolbar is a plain Toolbar from the layout itself, not an included binding, so it
        // has no dirty bit or nested rebind.
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbarTitle = (android.widget.TextView) bindings[2];
        this.emailInputLayout = (com.drarerel.drarerel.ui.widget.TextInputLayout) bindings[3];
        this.email = (android.support.v7.widget.AppCompatAutoCompleteTextView) bindings[4];
        this.passwordInputLayout = (com.drarerel.drarerel.ui.widget.TextInputLayout) bindings[5];
        this.password = (android.widget.EditText) bindings[6];
        this.login = (android.widget.Button) bindings[7];
        this.forgot = (android.widget.TextView) bindings[8];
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
                // Nothing else is observed, so the flags alone decide whether a rebind is pending.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentLoginWithEmailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Passes only for a view inflated from this layout; a null tag makes equals return false,
        // and the constructor is never reached.
        if (!"layout/fragment_login_with_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginWithEmailBinding(bindingComponent, view);
    }
}
