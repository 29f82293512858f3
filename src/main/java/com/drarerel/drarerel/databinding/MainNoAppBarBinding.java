/*
 * Binds the main screen variant without an app bar. A nine-slot mapBindings walk finds the shared
 * views, and the private constructor hands them to MainBaseBinding with appBar set to null, so
 * appBar is null on this variant. mDirtyFlags uses bit 0x1 for the nested floating-action-menu
 * binding and bit 0x2 for the screen. It is set by invalidateAll and onFieldChange, cleared by
 * executeBindings, and guarded by the object's lock.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

public class MainNoAppBarBinding extends com.drarerel.drarerel.databinding.MainBaseBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots, one fewer than the app-bar variant; the toolbar takes slot 2 and
        // each later id sits one lower than in that layout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"include_main_floating_action_menu"},
            new int[] {1},
            new int[] {R.layout.include_main_floating_action_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.fragmentContainer, 5);
        sViewsWithIds.put(R.id.bottomBar, 6);
        sViewsWithIds.put(R.id.shadow, 7);
        sViewsWithIds.put(R.id.fabOpenPost, 8);
    }

    public MainNoAppBarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings runs as an argument, ahead of any constructor body, so the private
        // constructor can cast its result inside the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainNoAppBarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument is appBar, passed as null. The rest follow MainBaseBinding's
        // parameter order; for example, the button from slot 8 is the fourth view argument. One
        // observed local field covers the nested menu binding.
        super(bindingComponent, root, 1
            , null
            , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[6]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.design.widget.FloatingActionButton) bindings[8]
            , (com.drarerel.drarerel.databinding.IncludeMainFloatingActionMenuBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // this.root is the CoordinatorLayout from slot 0, cleared before setRootTag records this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only the screen bit 0x2 is set here; the nested binding is invalidated
                // separately.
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
        // Also pending while the nested menu binding has work.
        if (includeFloatingActionMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // With no variables, every id is refused.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested floating action menu binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFloatingActionMenu((com.drarerel.drarerel.databinding.IncludeMainFloatingActionMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFloatingActionMenu(com.drarerel.drarerel.databinding.IncludeMainFloatingActionMenuBinding IncludeFloatingActionMenu, int fieldId) {
        switch (fieldId) {
            // A whole-object change (BR._all) sets 0x1 and returns true; other ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step keeps bits set during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // The nested binding runs its pending work after this binding's flags are cleared.
        includeFloatingActionMenu.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): includeFloatingActionMenu
        flag 1 (0x2L): null
    flag mapping end*/
}
