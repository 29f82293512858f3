/*
 * Binds one FoodEntry to a list row of three text views and an edit icon. setFoodTrack, or
 * setVariable with id 24, stores the entry, sets dirty bit 0x1 and queues a rebind;
 * executeBindings then pushes the entry's title and helper-formatted text into the views. The
 * entry is not observed for field changes, so an edited entry appears only after it is set again
 * or invalidateAll runs.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.FoodEntry;

public class FoodTrackItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the edit icon has an id; the root and the three text views are found by their binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit, 4);
    }

    public final ImageView editImage;
    private final LinearLayout container;
    private final TextView title;
    private final TextView detail;
    private final TextView extra;

    private FoodEntry foodTrack;
    /**
     * Bit 0x1 means a new entry was set and 0x2 a full rebind; -1 keeps bindings pending until the
     * constructor resets it to 2.
     */
    private long dirtyFlags = -1;

    public FoodTrackItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: container 0, title 1, detail 2, extra 3 and edit icon 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editImage = (ImageView) bindings[4];
        this.container = (LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapping, now that it is held in a field.
        this.container.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.detail = (TextView) bindings[2];
        this.detail.setTag(null);
        this.extra = (TextView) bindings[3];
        this.extra.setTag(null);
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
            case 24:
                // A value of another type here throws ClassCastException.
                FoodEntry foodTrack = (FoodEntry) mixed;
                setFoodTrack(foodTrack);
                return true;
            default:
                return false;
        }
    }
    public void setFoodTrack(FoodEntry foodTrack) {
        this.foodTrack = foodTrack;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies listeners of property id 24 before the rebind is queued.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base count of observable slots is 0, so no field changes are tracked and this always
        // declines.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so an entry set during the pass
        // raises the bit again for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String foodTrackTitle = null;
        FoodEntry foodTrack = this.foodTrack;

        // Mask 0x3 is true for a new entry or a full rebind; a null entry leaves the title null,
        // which clears the text.
        if ((dirtyFlags & 0x3L) != 0 && foodTrack != null) {
            foodTrackTitle = foodTrack.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, foodTrackTitle);
            // This helper runs after the plain title is set, so anything it writes to the title
            // view takes effect last; all three helpers receive the entry even when it is null.
            com.drarerel.drarerel.helpers.ViewBindings.setWaterAmountText(this.title, foodTrack);
            com.drarerel.drarerel.helpers.ViewBindings.setFoodItemDescription(this.detail, foodTrack);
            com.drarerel.drarerel.helpers.ViewBindings.setWaterCaloriesText(this.extra, foodTrack);
        }
    }
    public static FoodTrackItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, a null tag included.
        if (!"layout/list_item_food_track_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FoodTrackItemBinding(bindingComponent, view);
    }
}
