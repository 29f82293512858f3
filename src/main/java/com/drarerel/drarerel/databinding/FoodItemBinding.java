/*
 * Binds a Food onto a row of name, calories and summary texts plus an icon. setFoodItem sets bit
 * 0x1 and invalidateAll bit 0x2, and executeBindings refreshes all three texts when either bit is
 * set. The food is not observed, so changes inside it appear only after another setFoodItem or
 * invalidateAll.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.ui.widget.SquareHeightImageView;

public class FoodItemBinding extends ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The icon is found through R.id.icRecent into slot 4, so its tag is kept while the three
        // tagged text views have theirs cleared.
        sViewsWithIds.put(R.id.icRecent, 4);
    }
    public final SquareHeightImageView icon;
    private final LinearLayout container;
    private final TextView nameText;
    private final TextView caloriesText;
    public final TextView summaryText;
    /**
     * Dirty bits: 0x1 is the food item and 0x2 a full refresh from invalidateAll.
     */
    private long dirtyFlags = -1;
    private Food food;
    
    public FoodItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 container, 1 summary, 2 name, 3 calories, 4 icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.icon = (SquareHeightImageView) bindings[4];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.caloriesText = (TextView) bindings[3];
        this.caloriesText.setTag(null);
        this.summaryText = (TextView) bindings[1];
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    // Marks every binding as dirty and schedules a rebind.
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 24 takes the food; other ids return false, and a value that is not a
            // Food fails the cast.
            case 24:
                setFoodItem((Food) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setFoodItem(Food food) {
        this.food = food;
        synchronized (this) {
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
        // Copying and zeroing under the lock means a setFoodItem during this pass sets a new bit
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String foodItemDisplayTitle = null;
        Food foodItem = this.food;
        // The title is read only when the food is non-null; otherwise null goes to the summary
        // text.
        if ((dirtyFlags & 0x3L) != 0 && foodItem != null) {
                foodItemDisplayTitle = foodItem.getDisplayTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The two helpers receive the food as it is, null included, and produce the
                // serving and calorie texts from it.
                ViewBindings.setFoodServingText(this.nameText, foodItem);
                ViewBindings.setFoodCaloriesText(this.caloriesText, foodItem);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, foodItemDisplayTitle);
        }
    }

    public static FoodItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries the list_item_food layout tag.
        if (!"layout/list_item_food_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FoodItemBinding(bindingComponent, view);
    }
    
}
