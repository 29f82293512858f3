/*
 * Fills a diet day row with a title label and a description, both read from public fields of a
 * DietListItem. The item is a plain, unobserved variable. setDietDay sets bit 1 and invalidateAll
 * sets bit 2. executeBindings copies and clears the bits under the lock, then writes both texts
 * whenever either bit is pending.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarerel.drarerel.models.diet.DietListItem;

/**
 * LayoutBinding for a Diet Day
 */
public class ListItemDietDayBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout root;
    private final TextView label;
    private final TextView description;
    private DietListItem dietDay;
    /**
     * Pending bits guarded by synchronized(this): 1 means a new item, 2 means a full refresh.
     */
    private long dirtyFlags = -1;

    public ListItemDietDayBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots; onFieldChange always returns false, so edits to the item's fields
        // show only after setDietDay is called again.
        super(bindingComponent, root, 0);
        // Three views found through binding tags: the root, the label and the description.
        Object[] objects = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) objects[0];
        this.root.setTag(null);
        this.label = (TextView) objects[1];
        this.label.setTag(null);
        this.description = (TextView) objects[2];
        this.description.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 24:
                setDietDay((DietListItem) variable);
                return true;
            default:
                return false;
        }
    }

    public void setDietDay(DietListItem dietDay) {
        // Stored without registration; the new item is applied on the next executeBindings.
        this.dietDay = dietDay;
        synchronized (this) {
            this.dirtyFlags |= 1;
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
        String dietDayDescription = null;
        String dayTitle = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DietListItem dietDay = this.dietDay;
        // Fields are read only when a bind is pending and an item exists. A null item leaves both
        // strings null, and null is then set on both TextViews, which empties them.
        if ((dirtyFlags & 3) != 0 && dietDay != null) {
            dietDayDescription = dietDay.description;
            dayTitle = dietDay.title;
        }
        if ((dirtyFlags & 3) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, dayTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, dietDayDescription);
        }
    }

    /**
     * Only a root view carrying this layout's tag is accepted; any other view throws.
     */
    public static ListItemDietDayBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/list_item_diet_day_0".equals(view.getTag())) {
            return new ListItemDietDayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
