/*
 * Binds the start-screen layout and exposes the background and pattern images, the terms label and
 * the register, Google-login and email-login buttons for the caller to wire. bind rejects a root
 * whose tag does not name this layout, and the constructor maps the six id-mapped views into slots
 * 1 to 6 and requests a rebind. With no variables or observed fields, the rebind only clears the
 * dirty flags.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

/**
 * Start screen: background, pattern, the three login buttons and the terms label. No variables.
 */
public class FragmentLoginBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array; the values here, not the
        // order of views in the layout, fix which slot each view takes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.pattern, 2);
        sViewsWithIds.put(R.id.termsConditionsLabel, 3);
        sViewsWithIds.put(R.id.registerWithEmail, 4);
        sViewsWithIds.put(R.id.btnLoginGoogle, 5);
        sViewsWithIds.put(R.id.loginWithEmail, 6);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView background;
    public final android.widget.ImageView pattern;
    public final android.widget.TextView termsConditionsLabel;
    public final android.widget.Button registerWithEmail;
    public final android.widget.Button btnLoginGoogle;
    public final android.widget.Button loginWithEmail;
    /** Dirty bits: 0x1L a full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six mapped views. For example, R.id.btnLoginGoogle maps to 5,
        // so bindings[5] is cast to Button below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.background = (android.widget.ImageView) bindings[1];
        this.pattern = (android.widget.ImageView) bindings[2];
        this.termsConditionsLabel = (android.widget.TextView) bindings[3];
        this.registerWithEmail = (android.widget.Button) bindings[4];
        this.btnLoginGoogle = (android.widget.Button) bindings[5];
        this.loginWithEmail = (android.widget.Button) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1L with the single full-rebind bit.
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
        // Returns false for every change because this binding registers no observed fields.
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

    public static FragmentLoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            // The message carries the actual tag, which is null when the view has none.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }
}
