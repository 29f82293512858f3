/*
 * Binds the main screen variant that has an app bar, handing the views found by a ten-slot
 * mapBindings walk to MainBaseBinding's fields. The public constructor computes the slot array
 * first so that the private one can cast each entry inside the super call, which Java requires to
 * come first. mDirtyFlags uses bit 0x1 for the nested floating-action-menu binding and bit 0x2 for
 * the screen. invalidateAll, onFieldChange and executeBindings all touch that word under the
 * object's lock, and each cascades to the nested binding where it applies.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

public class MainAppBarBinding extends com.drarerel.drarerel.databinding.MainBaseBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root CoordinatorLayout, 1 the
        // include_main_floating_action_menu include, and 2 to 9 the ids below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"include_main_floating_action_menu"},
            new int[] {1},
            new int[] {R.layout.include_main_floating_action_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.fragmentContainer, 6);
        sViewsWithIds.put(R.id.bottomBar, 7);
        sViewsWithIds.put(R.id.shadow, 8);
        sViewsWithIds.put(R.id.fabOpenPost, 9);
    }

    public MainAppBarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings runs as an argument, before any constructor body, so its array can feed the
        // super call in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainAppBarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MainBaseBinding's parameter order, not slot order. For example, the
        // floating action button comes from slot 9 but is the fourth view argument. One observed
        // local field is declared, for the nested menu binding.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[7]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.design.widget.FloatingActionButton) bindings[9]
            , (com.drarerel.drarerel.databinding.IncludeMainFloatingActionMenuBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.support.design.widget.TabLayout) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // this.root is the base class's CoordinatorLayout from slot 0; its tag is cleared before
        // setRootTag records this binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only the screen bit is set; the nested menu binding resets itself in the next
                // call.
                mDirtyFlags = 0x2L;
        }
        includeFloatingActionMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also while the nested menu binding has work of its own.
        if (includeFloatingActionMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // No variables are declared, so every id returns false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the floating action menu binding; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFloatingActionMenu((com.drarerel.drarerel.databinding.IncludeMainFloatingActionMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFloatingActionMenu(com.drarerel.drarerel.databinding.IncludeMainFloatingActionMenuBinding IncludeFloatingActionMenu, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets 0x1 and returns true.
            case com.drarerel.drarerel.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are zeroed in the same locked step as the read, so changes during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The nested menu binding applies its own pending work after this binding's flags are
        // cleared.
        includeFloatingActionMenu.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): includeFloatingActionMenu
        flag 1 (0x2L): null
    flag mapping end*/
}
