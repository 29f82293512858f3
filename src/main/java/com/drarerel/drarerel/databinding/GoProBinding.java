/*
 * Holds references to a screen's pager, circle page indicator, list, container, progress bar and
 * close image, all found by id in a seven-slot mapBindings walk. There are no variables, no
 * observed fields and no nested bindings. The only state is mDirtyFlags: invalidateAll sets it to
 * 0x1 and executeBindings clears it, and no view is updated on the way. bind checks the root tag
 * before building the binding.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

public class GoProBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the six ids fill slots 1 through 6, and slot 0 is the
        // root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.subscriptionsContainer, 3);
        sViewsWithIds.put(R.id.listSubscriptions, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.close, 6);
    }
    // views
    public final android.widget.ImageView close;
    public final com.viewpagerindicator.CirclePageIndicator indicator;
    public final android.support.v7.widget.RecyclerView listSubscriptions;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.FrameLayout subscriptionsContainer;
    public final android.support.v4.view.ViewPager viewPager;

    public GoProBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are zero observed local fields, which is why onFieldChange returns false for every
        // id.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.close = (android.widget.ImageView) bindings[6];
        this.indicator = (com.viewpagerindicator.CirclePageIndicator) bindings[2];
        this.listSubscriptions = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag precedes setRootTag, which records this binding on the root.
        this.mboundView0.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.subscriptionsContainer = (android.widget.FrameLayout) bindings[3];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for the whole screen.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested bindings, pending means only that the flag word is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock ends the pending state that hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static GoProBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_gopro_0 is accepted; anything else, null included,
        // throws RuntimeException naming the tag.
        if (!"layout/activity_gopro_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoProBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
