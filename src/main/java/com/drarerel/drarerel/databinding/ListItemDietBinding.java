/*
 * Shows a diet's title and thumbnail in a row. The diet is held as a plain variable and is not
 * observed: onFieldChange always returns false, so changes made inside a Diet appear only after
 * setDiet is called again. setDiet sets bit 1 and invalidateAll sets bit 2. executeBindings copies
 * and clears the bits under the lock and updates both views when either bit is pending.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.diet.Diet;

public class ListItemDietBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout root;
    public final TextView name;
    public final ImageView image;
    private Diet diet;
    /**
     * Pending bits guarded by synchronized(this): 1 means a new diet, 2 means a full refresh.
     */
    private long dirtyFlags = -1;

    public ListItemDietBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since nothing is registered for change tracking.
        super(bindingComponent, root, 0);
        // Three views, all found through binding tags, because sViewsWithIds is null.
        Object[] objects = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.name = (TextView) objects[1];
        this.name.setTag(null);
        this.image = (ImageView) objects[2];
        this.image.setTag(null);
        this.root = (RelativeLayout) objects[0];
        this.root.setTag(null);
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
                setDiet((Diet) variable);
                return true;
            default:
                return false;
        }
    }

    public void setDiet(Diet diet) {
        // Stored without registration, so later changes inside this Diet do not schedule a rebind
        // on their own.
        this.diet = diet;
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
        String imageThumbUrl = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Diet diet = this.diet;
        String dietName;
        // Mask 3 is bits 1 and 2. When neither is pending, or there is no diet, title and url stay
        // null. With bits pending and a null diet, null is still passed to the text and to the
        // image loader.
        if ((dirtyFlags & 3) == 0 || diet == null) {
            dietName = null;
        } else {
            dietName = diet.getTitle();
            imageThumbUrl = diet.getImageUrl();
        }
        if ((dirtyFlags & 3) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, dietName);
            ViewBindings.loadDietPicture(this.image, imageThumbUrl);
        }
    }

    /**
     * Only a root view carrying this layout's tag is accepted; any other view throws.
     */
    public static ListItemDietBinding bind(View view, DataBindingComponent dataBindingComponent) {
        if ("layout/list_item_diet_0".equals(view.getTag())) {
            return new ListItemDietBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
