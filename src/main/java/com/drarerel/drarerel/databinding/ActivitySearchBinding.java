/*
 * Exposes a ViewPager and a TabLayout for a search screen, with the toolbar_default layout
 * included inside the app bar. It has no variables; invalidateAll, hasPendingBindings and
 * executeBindings pass through to the toolbar binding so it stays in step with this one.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.R;

public class ActivitySearchBinding extends ViewDataBinding {

    /**
     * 5 slots: coordinator at 0, app bar at 1, toolbar binding at 2, pager and tabs at 3 and 4.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ViewPager pager;
    public final TabLayout tabs;
    private final CoordinatorLayout coordinatorLayout;
    private final AppBarLayout appBar;
    public final ToolbarDefaultBinding toolbar;
    private long mDirtyFlags = -1L;

    static {
        // The include sits in slot 1, the app bar, not the root, so the toolbar binding lands in
        // slot 2.
        sIncludes.setIncludes(1, new String[] {"toolbar_default"}, new int[] {2}, new int[] {R.layout.toolbar_default});
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.tabs, 4);
    }

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        // The coordinator and the app bar are both found by tag, so both tags are cleared.
        coordinatorLayout.setTag(null);
        appBar = (AppBarLayout) bindings[1];
        appBar.setTag(null);
        pager = (ViewPager) bindings[3];
        tabs = (TabLayout) bindings[4];
        toolbar = (ToolbarDefaultBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and invalidates the toolbar binding as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the toolbar binding sets bit 0x1; other ids are ignored.
     */
    private boolean onChangeToolbar(ToolbarDefaultBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only clears the flags and applies the toolbar's pending bindings; the pager and tabs are not
     * written here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolbar.executePendingBindings();
    }

    /**
     * Throws unless the view is tagged as the activity_search root.
     */
    public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
