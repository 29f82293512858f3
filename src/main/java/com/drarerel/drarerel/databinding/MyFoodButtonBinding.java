/*
 * Binds the my_food_button layout to a MyFoodItem: setItem stores the item and marks it dirty, and
 * executeBindings then copies the item's onButtonClick listener onto the label. No view in the
 * layout is looked up by id, so mapBindings returns only the root container and the label, and
 * both lose their binding tags. Dirty bit 0x1 means the item changed and 0x2 means a full
 * invalidate; either one triggers the rebind.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.models.food.MyFoodItem;

public class MyFoodButtonBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no child view in this layout is looked up by id.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout container;
    private final android.widget.TextView label;
    private MyFoodItem item;
    private long dirtyFlags = -1;

    
    public MyFoodButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 24 is the only one accepted; any other id leaves the binding unchanged
            // and returns false.
            case 24 :
                setItem((MyFoodItem) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is not observed, because onFieldChange returns false, so later changes to its
     * fields reach the views only after setItem or invalidateAll is called again.
     */
    public void setItem(MyFoodItem item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setItem that races with this pass
        // sets new bits and causes another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.drarerel.drarerel.models.food.MyFoodItem item = this.item;
        android.view.View.OnClickListener itemOnButtonClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the listener stays null, so the label's previous click listener is
            // removed.
            if (item != null) {
                // read item.onButtonClick
                itemOnButtonClickAndroidViewViewOnClickListener = item.onButtonClick;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.label.setOnClickListener(itemOnButtonClickAndroidViewViewOnClickListener);
        }
    }
    public static MyFoodButtonBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/my_food_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyFoodButtonBinding(bindingComponent, view);
    }

}
