/*
 * Looks up a tutorial page's container, image, title and subtitle once, through mapBindings, and
 * keeps them in public final fields. Unlike the other bindings here, executeBindings never copies
 * the flags, it only zeroes mDirtyFlags under the lock that hasPendingBindings also takes.
 * Construction ends with invalidateAll, so a first pass is scheduled even though it sets nothing
 * on the views. bind checks the root's tag before constructing.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarerel.drarerel.R;

/**
 * Holds a tutorial page's image, title and subtitle for the caller to fill. Nothing is bound from
 * a variable.
 */
public class FragmentTutorialBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Created inline and filled in the static block below, before any constructor can read it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
    }

    public final LinearLayout container;
    public final ImageView image;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    public final TextView subtitle;
    public final TextView title;

    public FragmentTutorialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are four views: the root container at index 0, found by tag, and the rest by id,
        // which keep their tags.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
        // Fields are assigned in a different order from their slots; each one reads a fixed index,
        // so the order here has no effect.
        this.image = (ImageView) bindings[1];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.subtitle = (TextView) bindings[3];
        this.title = (TextView) bindings[2];
        // Ties this binding to the root before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 1, the only bit this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both the read and the return happen inside the lock, so the answer cannot see a
            // half-done executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false. No view is touched.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentTutorialBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a fragment_tutorial root is accepted. Any other tag, including null, throws.
        if ("layout/fragment_tutorial_0".equals(view.getTag())) {
            return new FragmentTutorialBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
