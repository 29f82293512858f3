/*
 * Binds one Food to a list row with a name, a serving line, a calories line and an edit icon.
 * setMyFood, or setVariable with id 24, stores the food, marks dirty bit 0x1 and queues a rebind;
 * executeBindings writes the display title directly and hands the other two lines to ViewBindings
 * helpers. The food is not observed for field changes, so edits to it show only after it is set
 * again or invalidateAll runs.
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
import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.food.Food;

public class MyFoodItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the edit icon has an id, at slot 4; the root and the text views are mapped by tag.
        sViewsWithIds.put(R.id.edit, 4);
    }

    public final ImageView editImage;
    private final LinearLayout container;
    private final TextView name;
    private final TextView calories;
    private final TextView detail;

    private Food myFood;
    /**
     * Bit 0x1 means a new food was set and 0x2 a full rebind; -1 keeps bindings pending until the
     * constructor resets it.
     */
    private long dirtyFlags = -1;

    public MyFoodItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: container 0, name 1, calories 2, detail 3 and edit icon 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editImage = (ImageView) bindings[4];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.calories = (TextView) bindings[2];
        this.calories.setTag(null);
        this.detail = (TextView) bindings[3];
        this.detail.setTag(null);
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
                Food myFood = (Food) mixed;
                setMyFood(myFood);
                return true;
            default:
                return false;
        }
    }
    public void setMyFood(Food myFood) {
        this.myFood = myFood;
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
        // Reading and clearing under one lock keeps bits raised during the pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String myFoodDisplayTitle = null;
        Food myFood = this.myFood;

        // Mask 0x3 covers a new food or a full rebind; a null food leaves the name null, which
        // clears it.
        if ((dirtyFlags & 0x3L) != 0 && myFood != null) {
            myFoodDisplayTitle = myFood.getDisplayTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.name, myFoodDisplayTitle);
            // The view named calories receives the serving text and the view named detail the
            // calories text; both helpers get the food even when it is null.
            ViewBindings.setFoodServingText(this.calories, myFood);
            ViewBindings.setFoodCaloriesText(this.detail, myFood);
        }
    }
    public static MyFoodItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, a null tag included.
        if (!"layout/list_item_my_food_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyFoodItemBinding(bindingComponent, view);
    }
}
