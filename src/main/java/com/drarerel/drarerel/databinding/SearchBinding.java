/*
 * Holds the views of a search screen, a RecyclerView list and a ProgressBar inside a root
 * FrameLayout, and binds no data to them. The constructor maps the views into slots 0 to 2. With
 * no variables or observed objects, the only dirty bit is the one invalidateAll sets, and
 * executeBindings simply clears it.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.drarerel.drarerel.R;

public class SearchBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // list takes slot 1 and progressBar slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    public final RecyclerView list;
    public final ProgressBar progressBar;
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-object slots, in line with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, sViewsWithIds);
        this.list = (RecyclerView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings stays true from here until executeBindings resets the flags.
            this.mDirtyFlags = 1;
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
        // No variables exist, so every id returns false.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static SearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout string, or a RuntimeException reports the tag it
        // found.
        if ("layout/fragment_search_0".equals(view.getTag())) {
            return new SearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
