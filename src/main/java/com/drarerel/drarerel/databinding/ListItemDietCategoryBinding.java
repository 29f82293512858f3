/*
 * Shows a diet category's name and icon in a row. The category is not observed, so it is reread
 * only when setDietCategory or invalidateAll requests a rebind. executeBindings then copies and
 * clears the pending bits under the lock. When bit 1 or 2 is set, it passes the category to the
 * name helper and its image url to the icon loader.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.diet.DietCategory;

/**
 * LayoutBinding for a Diet Category
 */
public class ListItemDietCategoryBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView title;
    private final LinearLayout root;
    public final ImageView icon;
    private DietCategory dietCategory;
    /**
     * Pending bits guarded by synchronized(this): 1 means a new category, 2 means a full refresh.
     */
    private long dirtyFlags = -1;

    public ListItemDietCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots; onFieldChange always returns false, so changes inside a
        // DietCategory appear only after it is set again.
        super(bindingComponent, root, 0);
        // Three views, all found through binding tags, since no ids are mapped.
        Object[] objects = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.title = (TextView) objects[2];
        this.title.setTag(null);
        this.icon = (ImageView) objects[1];
        this.icon.setTag(null);
        this.root = (LinearLayout) objects[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is part of mask 3, so the first bind writes both views even before a category
            // is set.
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
                setDietCategory((DietCategory) variable);
                return true;
            default:
                return false;
        }
    }

    public void setDietCategory(DietCategory dietCategory) {
        this.dietCategory = dietCategory;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dietCategoryImageUrl = null;
        DietCategory dietCategory = this.dietCategory;
        // The url is read only when a bind is pending and a category exists. The name helper
        // receives the category itself, null included, while a null category leaves the url null.
        if ((dirtyFlags & 3) != 0 && dietCategory != null) {
            dietCategoryImageUrl = dietCategory.getImageUrl();
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.setCategoryName(this.title, dietCategory);
            ViewBindings.loadLauncherIconImage(this.icon, dietCategoryImageUrl);
        }
    }

    /**
     * Only a root view carrying this layout's tag is accepted; any other view throws.
     */
    public static ListItemDietCategoryBinding bind(View view, DataBindingComponent dataBindingComponent) {
        if ("layout/list_item_diet_category_0".equals(view.getTag())) {
            return new ListItemDietCategoryBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
