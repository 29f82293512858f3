/*
 * Exposes a ListView for a shopping list screen, plus the binding of an included toolbar_default
 * layout. No variables are bound; invalidation, pending checks and executeBindings all forward to
 * the toolbar binding.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.drarerel.drarerel.R;

public class ActivityShoppingListBinding extends ViewDataBinding {

    /**
     * 3 slots: root at 0, toolbar binding at 1, list at 2.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ListView listShopping;
    private final RelativeLayout rootLayout;
    public final ToolbarDefaultBinding toolbar;
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[] {"toolbar_default"}, new int[] {1}, new int[] {R.layout.toolbar_default});
        sViewsWithIds.put(R.id.listShopping, 2);
    }

    public ActivityShoppingListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The list is found by id through sViewsWithIds, so its tag is left as is.
        listShopping = (ListView) bindings[2];
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        toolbar = (ToolbarDefaultBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and invalidates the toolbar binding as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
                return onChangeToolbar((ToolbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the toolbar binding sets bit 0x1; other ids are ignored.
     */
    private boolean onChangeToolbar(ToolbarDefaultBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags and runs the toolbar's pending bindings; the list itself is not written
     * here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolbar.executePendingBindings();
    }

    /**
     * Throws unless the view is tagged as the activity_shopping_list root.
     */
    public static ActivityShoppingListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_shopping_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShoppingListBinding(bindingComponent, view);
    }
}
