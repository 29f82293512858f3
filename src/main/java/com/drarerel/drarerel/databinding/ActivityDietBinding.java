/*
 * Gives typed access to the diet screen's six views, the root FrameLayout included. The layout has
 * no variables, includes or observed objects. Its flags hold only an invalidate bit, so
 * hasPendingBindings stays true until executeBindings clears it, and a bind pass writes nothing to
 * the views.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.drarerel.drarerel.R;

public class ActivityDietBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five views are found by id and placed in slots 1–5; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dietPicture, 1);
        sViewsWithIds.put(R.id.listDietInfo, 2);
        sViewsWithIds.put(R.id.toolbarGradient, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
    }
    // views
    public final android.widget.ImageView dietPicture;
    public final android.support.v7.widget.RecyclerView listDietInfo;
    public final android.widget.FrameLayout rootLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.view.View toolbarGradient;
    public final android.widget.TextView toolbarTitle;

    public ActivityDietBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange has no cases to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dietPicture = (android.widget.ImageView) bindings[1];
        this.listDietInfo = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.toolbarGradient = (android.view.View) bindings[3];
        this.toolbarTitle = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With no observed slots, every change event returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        }
        return false;
    }

    // View Bindings
    @Override
    protected void executeBindings() {
        // The pass only resets mDirtyFlags to 0, which is what makes hasPendingBindings return
        // false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Constructs the binding only when the root's tag equals this layout's tag string; any other
     * tag, null included, throws RuntimeException.
     */
    public static ActivityDietBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_diet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDietBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
