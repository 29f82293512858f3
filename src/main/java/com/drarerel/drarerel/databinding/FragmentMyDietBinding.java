/*
 * Gives the diet screen typed references to its diet and day titles, a ViewPager with a circle
 * page indicator, and a progress bar, with no data bound to any of them. The constructor finds all
 * seven views in one mapBindings call, clears the root's tag, attaches this binding to the root
 * and schedules a first pass. That pass only clears the dirty flag, so the screen fills these
 * views itself. bind refuses any root not tagged for fragment_my_diet.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

/**
 * Current diet: titles, the day pager with its indicator and a progress bar. No variables.
 */
public class FragmentMyDietBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot here must match the index read for the same field in the constructor, or a
        // field would be cast from the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dietTitle, 1);
        sViewsWithIds.put(R.id.dayNumber, 2);
        sViewsWithIds.put(R.id.dayTitle, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.pagerIndicator, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView dietTitle;
    public final android.widget.TextView dayNumber;
    public final android.widget.TextView dayTitle;
    public final android.support.v4.view.ViewPager pager;
    public final com.viewpagerindicator.CirclePageIndicator pagerIndicator;
    public final android.widget.ProgressBar progressBar;
    /** Dirty bits: 0x1L a full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentMyDietBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 is the root at slot 0 plus the six id slots above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag has served its purpose by this point; clearing it leaves the view
        // untagged.
        this.rootLayout.setTag(null);
        this.dietTitle = (android.widget.TextView) bindings[1];
        this.dayNumber = (android.widget.TextView) bindings[2];
        this.dayTitle = (android.widget.TextView) bindings[3];
        this.pager = (android.support.v4.view.ViewPager) bindings[4];
        this.pagerIndicator = (com.viewpagerindicator.CirclePageIndicator) bindings[5];
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        // Ties this binding to the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit instead of OR-ing it in; any nonzero
            // value reads as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets an invalidateAll that runs after the clear
        // leave a new rebind pending.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentMyDietBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Checked before any view lookup; a missing or null tag throws with the tag value in the
        // message.
        if (!"layout/fragment_my_diet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyDietBinding(bindingComponent, view);
    }
}
