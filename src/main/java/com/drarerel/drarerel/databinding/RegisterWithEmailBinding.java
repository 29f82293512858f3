/*
 * Attaches a text watcher held by RegisterWithEmailFragment to the email field of a registration
 * screen. It also exposes the toolbar, input layout and register button as fields. setViewModel
 * (variable id 24) stores the fragment, sets bit 1 and requests a rebind, while invalidateAll sets
 * bit 2. Whenever either bit is set, executeBindings reads the fragment's emailWatcher field and
 * adds it to the email view. The fragment is not observed, so later changes to its fields take
 * effect only after another setViewModel or invalidateAll.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.ui.login.RegisterWithEmailFragment;
import com.drarerel.drarerel.ui.widget.TextInputLayout;

public class RegisterWithEmailBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id: the toolbar, its title, the input layout and the button take slots 2
        // to 5. The email view and the root fill slots 1 and 0.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.emailInputLayout, 4);
        sViewsWithIds.put(R.id.register, 5);
    }

    public final AppCompatAutoCompleteTextView email;
    public final TextInputLayout emailInputLayout;
    private long mDirtyFlags = -1L;
    private RegisterWithEmailFragment mViewModel;
    public final Button register;
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    public RegisterWithEmailBinding(DataBindingComponent bindingComponent, View root) {
        // No observed-object slots are reserved, which fits an onFieldChange that always returns
        // false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, sViewsWithIds);
        this.email = (AppCompatAutoCompleteTextView) bindings[1];
        this.email.setTag(null);
        this.emailInputLayout = (TextInputLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.register = (Button) bindings[5];
        this.toolbar = (Toolbar) bindings[2];
        this.toolbarTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, so the first pass attaches the watcher.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 24:
                setViewModel((RegisterWithEmailFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(RegisterWithEmailFragment ViewModel) {
        // There is no updateRegistration call here, so the fragment is held by plain reference and
        // not observed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RegisterWithEmailFragment viewModel = this.mViewModel;
        TextWatcher emailWatcher = null;
        // Mask 3 is bits 1 and 2. With no fragment, the watcher passed on below is null.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            emailWatcher = viewModel.emailWatcher;
        }
        if ((dirtyFlags & 3) != 0) {
            this.email.addTextChangedListener(emailWatcher);
        }
    }

    public static RegisterWithEmailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout string, or a RuntimeException reports the tag it
        // found.
        if ("layout/fragment_register_with_email_0".equals(view.getTag())) {
            return new RegisterWithEmailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
