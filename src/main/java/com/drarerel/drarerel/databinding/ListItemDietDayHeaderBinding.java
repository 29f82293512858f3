/*
 * Shows a header reading the localized day word, a space and the day number of a DietListItem. The
 * item is not observed, so the text is rebuilt only after setDietDay or invalidateAll.
 * executeBindings copies and clears the pending bits under the lock and recomputes the header when
 * bit 1 or 2 is set.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.diet.DietListItem;

public class ListItemDietDayHeaderBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout root;
    private final TextView dayTitle;
    private DietListItem dietDay;
    /**
     * Pending bits guarded by synchronized(this): 1 means a new item, 2 means a full refresh.
     */
    private long dirtyFlags = -1;

    public ListItemDietDayHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots; onFieldChange always returns false, so changing dayNumber on the
        // same item needs another setDietDay.
        super(bindingComponent, root, 0);
        // Two views found through binding tags: the root and the title.
        Object[] objects = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) objects[0];
        this.root.setTag(null);
        this.dayTitle = (TextView) objects[1];
        this.dayTitle.setTag(null);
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
        String dayTitleString = null;
        int dayTitleInt = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DietListItem dietDay = this.dietDay;
        // A null item uses day number 0. For example, dayNumber 3 gives the R.string.day text
        // followed by " 3", and a null item gives the same text followed by " 0".
        if ((dirtyFlags & 3) != 0) {
            if (dietDay != null) {
                dayTitleInt = dietDay.dayNumber;
            }
            // The string is fetched from the root view's resources on every pass, so it follows
            // the current locale.
            dayTitleString = getRoot().getResources().getString(R.string.day) + " " + dayTitleInt;
        }
        if ((dirtyFlags & 3) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dayTitle, dayTitleString);
        }
    }

    /**
     * Only a root view carrying this layout's tag is accepted; any other view throws.
     */
    public static ListItemDietDayHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/list_item_diet_day_header_0".equals(view.getTag())) {
            return new ListItemDietDayHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
