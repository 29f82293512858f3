/*
 * Binds the drawer activity layout. The constructor walks the inflated view tree once and keeps
 * the drawer root, the content frame and the navigation view as fields, then schedules a first
 * binding pass. The layout has no variables or observed objects. The dirty flag therefore only
 * records whether that first pass has run: executeBindings clears it and hasPendingBindings
 * reports it.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.R;

public class ActivityDrawerBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    /**
     * Maps view ids to slots in the array that mapBindings fills. The content frame lands at index
     * 1 and the navigation view at index 2, because the root always takes index 0.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.drawerContent, 1);
        viewsWithIds.put(R.id.navigationView, 2);
    }
    // views
    public final android.widget.FrameLayout drawerContent;
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    public final android.support.design.widget.NavigationView navigationView;
    /**
     * Starts with all bits set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityDrawerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id-mapped views. Only the root's tag is cleared
        // afterwards, because the id-mapped views are found by id rather than by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.drawerContent = (android.widget.FrameLayout) bindings[1];
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.navigationView = (android.support.design.widget.NavigationView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with the single dirty bit and schedules a rebind. With no variables to
     * refresh, the resulting pass only resets the flags.
     */
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Rejects any view whose tag is not the one this layout puts on its root and throws a
     * RuntimeException naming the tag found. This stops the binding from being attached to another
     * layout's tree.
     */
    public static ActivityDrawerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_drawer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDrawerBinding(bindingComponent, view);
    }
}
