/*
 * Binds the list_item_water_track layout to a FoodEntry and writes into a single label. setItem
 * stores the entry and sets dirty bit 0x1, invalidateAll sets 0x2, and either bit makes
 * executeBindings write the entry's title to the label and then pass the label and entry to
 * ViewBindings.setWaterAmountText. The entry is not observed, so edits to it appear only after
 * another setItem or invalidateAll.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.FoodEntry;

public class WaterTrackItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id edit is read at index 2 and exposed as icon; it is not bound, so its
        // tag stays.
        sViewsWithIds.put(R.id.edit, 2);
    }
    public final android.widget.ImageView icon;
    private final android.widget.LinearLayout container;
    private final android.widget.TextView label;
    private FoodEntry item;
    private long dirtyFlags = -1;

    
    public WaterTrackItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root container at 0, the label at 1 and the view found by id at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[2];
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
            // Only variable id 24 is accepted, matching the id that setItem reports to
            // notifyPropertyChanged.
            case 24 :
                setItem((FoodEntry) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(FoodEntry item) {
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemName = null;
        // Copying the field keeps this pass on one entry even if setItem runs concurrently.
        com.drarerel.drarerel.models.FoodEntry item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null entry leaves the name null, so the label is cleared and the helper receives
            // null.
            if (item != null) {
                // read item.name
                itemName = item.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemName);
            // Runs after the title is written, so any text this helper sets replaces the title.
            ViewBindings.setWaterAmountText(this.label, item);
        }
    }
    public static WaterTrackItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The accepted tag names the list_item_water_track layout; any other tag throws.
        if (!"layout/list_item_water_track_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WaterTrackItemBinding(bindingComponent, view);
    }

}
