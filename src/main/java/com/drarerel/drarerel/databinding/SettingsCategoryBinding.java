/*
 * Binds a CategoryItem to a single text view used as a settings section header. setCategory stores
 * the item, marks dirty bit 0x1 and queues a rebind; executeBindings reads the title resource id
 * and sets it on the view. The root view is the title itself, so the layout holds exactly one
 * bound view.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.drarerel.drarerel.models.settings.CategoryItem;

public class SettingsCategoryBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final TextView title;

    static {
        sViewsWithIds = null;
    }

    private CategoryItem category;
    /**
     * Bit 0x1 means a new category was set and 0x2 a full rebind; -1 keeps bindings pending until
     * the constructor resets it.
     */
    private long dirtyFlags = -1;

    public SettingsCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: the root TextView at index 0, which is also the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.title = (TextView) bindings[0];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object mixed) {
        switch (variableId) {
            case 24: {
                // A value of another type here throws ClassCastException.
                CategoryItem category = (CategoryItem) mixed;
                setCategory(category);
                return true;
            }
        }
        return false;
    }

    public void setCategory(CategoryItem category) {
        this.category = category;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies listeners of property id 24 before the rebind is queued.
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays 0 when the category is null; the value is a string resource id handed to
        // setText(int), not literal text.
        int categoryTitleRes = 0;
        com.drarerel.drarerel.models.settings.CategoryItem category = this.category;


        // Mask 0x3 covers a new category or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {


            if (category != null) {
                // read category.titleRes
                categoryTitleRes = category.getTitleRes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.title.setText(categoryTitleRes);
        }
    }
    public static SettingsCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, a null tag included.
        if (!"layout/list_item_settings_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsCategoryBinding(bindingComponent, view);
    }
}
