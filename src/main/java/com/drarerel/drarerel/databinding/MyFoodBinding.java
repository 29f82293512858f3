/*
 * Binds the my-food screen layout to a button, a LinearLayout, a RecyclerView, the root
 * RelativeLayout and an included toolbar binding. The binding has no variables of its own. Its
 * dirty flags record only a full invalidation (0x2) or a change reported on local field 0 (0x1).
 * Each rebind clears them and then runs the toolbar's pending bindings, and hasPendingBindings
 * reports work if this binding or the toolbar has any.
 */
package com.drarerel.drarerel.databinding;

import com.drarerel.drarerel.R;

public class MyFoodBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{1}, new int[]{R.layout.toolbar_default});
        // The fields below take other names than these ids: listMyFood at slot 2 is read into
        // foodList, and btnAddFood at slot 4 into addFoodButton.
        sViewsWithIds.put(R.id.listMyFood, 2);
        sViewsWithIds.put(R.id.emptyViewStub, 3);
        sViewsWithIds.put(R.id.btnAddFood, 4);
    }

    // views
    public final android.widget.Button addFoodButton;
    public final android.widget.LinearLayout emptyViewStub;
    public final android.support.v7.widget.RecyclerView foodList;
    public final android.widget.RelativeLayout root;

    /**
     * -1 keeps every bit dirty until the first invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public final com.drarerel.drarerel.databinding.ToolbarDefaultBinding toolbar;

    public MyFoodBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // The 5 is the size of the returned array: root at 0, toolbar at 1, and the three
        // id-matched views at 2 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addFoodButton = (android.widget.Button) bindings[4];
        this.emptyViewStub = (android.widget.LinearLayout) bindings[3];
        this.foodList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag drops the layout tag that bind() checked, before setRootTag
        // links this binding to the root view.
        this.root.setTag(null);
        this.toolbar = (com.drarerel.drarerel.databinding.ToolbarDefaultBinding) bindings[1];
        setRootTag(root);
        // Runs last because invalidateAll dereferences toolbar, which is assigned only a few lines
        // above.
        invalidateAll();
    }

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
        // Pending work in the included toolbar counts here too, so the screen reads as stale until
        // the toolbar has also rebound.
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
                        // A toolbar change with fieldId 0 sets bit 0x1; every other field id
                        // returns false and sets nothing.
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
            mDirtyFlags = 0;
        }
        toolbar.executePendingBindings();
    }

    public static MyFoodBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, throws.
        if (!"layout/activity_my_food_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyFoodBinding(bindingComponent, view);
    }
}
