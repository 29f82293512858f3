/*
 * Binds the about screen layout to a WebView, a version TextView and an included toolbar binding.
 * The constructor maps the inflated tree and then marks everything dirty. No variables are bound,
 * so each rebind only clears this binding's flags and runs the toolbar's pending bindings. The
 * change callback and executeBindings share the dirty flags and touch them only under the object's
 * lock.
 */
package com.drarerel.drarerel.databinding;

import com.drarerel.drarerel.R;

public class AboutBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Declares toolbar_default as included inside slot 0, the root, with its binding placed at
        // slot 1 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{1}, new int[]{R.layout.toolbar_default});
        // Views found by id land at slots 2 and 3, which the constructor casts below.
        sViewsWithIds.put(R.id.version, 2);
        sViewsWithIds.put(R.id.licenseWebView, 3);
    }

    // views
    public final android.webkit.WebView licenseWebView;
    private final android.widget.RelativeLayout root;

    /**
     * Starting at -1 leaves every bit dirty until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public final com.drarerel.drarerel.databinding.ToolbarDefaultBinding toolbar;

    public final android.widget.TextView versionText;

    public AboutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one local field slot; onFieldChange routes slot 0 to the toolbar handler.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.licenseWebView = (android.webkit.WebView) bindings[3];
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.toolbar = (com.drarerel.drarerel.databinding.ToolbarDefaultBinding) bindings[1];
        this.versionText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Must run after toolbar is assigned, since invalidateAll calls into it.
        invalidateAll();
    }

    public void invalidateAll() {
            synchronized (this) {
            // Assignment, not OR, so a bit set earlier by onChangeToolbar is replaced.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            // Clearing under the lock means a change flagged while bindings run sets fresh bits
            // for another pass.
            mDirtyFlags = 0;
        }
        toolbar.executePendingBindings();
    }

    public static AboutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with any other tag, a null tag included, is rejected with that tag shown in the
        // message.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutBinding(bindingComponent, view);
    }
}
