/*
 * Binds the food search screen's views to fields. The constructor has mapBindings walk the root
 * into a four-slot array, then takes the image, the root layout and two nested bindings, one for
 * the toolbar include and one for the search box include. It then clears the root's tag and
 * schedules a first pass. mDirtyFlags holds one bit per nested binding plus one for the screen,
 * and every read or write of it happens under the object's lock. The screen has no variables of
 * its own, so a rebind only forwards to the two nested bindings.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

public class FoodSearchBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 and 2 take the toolbar_default and searchbox
        // includes, and 3 takes the image. The three arrays passed to setIncludes must stay
        // index-aligned as name, slot and layout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar_default", "searchbox"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_default, R.layout.searchbox});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is the one the constructor casts back to ImageView.
        sViewsWithIds.put(R.id.ivNoFoodImage, 3);
    }
    // views
    public final android.widget.ImageView noFoodImage;
    private final android.widget.RelativeLayout mboundView0;
    public final com.drarerel.drarerel.databinding.SearchBoxBinding searchbox;
    public final com.drarerel.drarerel.databinding.ToolbarDefaultBinding toolbar;

    public FoodSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observed local fields, matching onFieldChange's cases 0 (toolbar) and
        // 1 (searchbox).
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.noFoodImage = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.searchbox = (com.drarerel.drarerel.databinding.SearchBoxBinding) bindings[2];
        this.toolbar = (com.drarerel.drarerel.databinding.ToolbarDefaultBinding) bindings[1];
        setRootTag(root);
        // Runs last because invalidateAll calls into toolbar and searchbox, which are assigned
        // above.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), the bit not tied to a nested binding; each nested
                // binding is invalidated by its own call below.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        searchbox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word answers true at once; otherwise the lock is released before each
            // nested binding is asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (searchbox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // The layout declares no variables, so every id is refused with false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index a nested binding was registered under: 0 is the toolbar, 1 the
        // searchbox, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.drarerel.drarerel.databinding.ToolbarDefaultBinding) object, fieldId);
            case 1 :
                return onChangeSearchbox((com.drarerel.drarerel.databinding.SearchBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.drarerel.drarerel.databinding.ToolbarDefaultBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids
            // leave the flags alone.
            case com.drarerel.drarerel.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchbox(com.drarerel.drarerel.databinding.SearchBoxBinding Searchbox, int fieldId) {
        switch (fieldId) {
            // Same rule as the toolbar, on bit 0x2.
            case com.drarerel.drarerel.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a change arriving during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The nested bindings run their own pending work after this binding's flags are cleared.
        toolbar.executePendingBindings();
        searchbox.executePendingBindings();
    }

    public static FoodSearchBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged exactly layout/activity_food_search_0; any other tag, null
        // included, throws RuntimeException naming the tag.
        if (!"layout/activity_food_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FoodSearchBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): searchbox
        flag 2 (0x4L): null
    flag mapping end*/
}
