/*
 * Keeps typed references to the four rows of the More tab (leaderboard, feedback, settings,
 * challenges) and its root layout, and binds no data to them. The constructor finds every view in
 * one mapBindings pass, clears the root's tag, attaches this binding to the root and marks it
 * dirty. The first executeBindings pass only clears that mark, so callers set text and listeners
 * on the public fields themselves. bind refuses any root not tagged for this layout.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

/**
 * More tab: leaderboard, feedback, settings and challenges rows. No variables.
 */
public class FragmentMoreBinding extends android.databinding.ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings is passed null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each row's view id to its slot in the array mapBindings returns; slot 0 holds the root,
     * so the rows use slots 1 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leaderboard, 1);
        sViewsWithIds.put(R.id.feedback, 2);
        sViewsWithIds.put(R.id.settings, 3);
        sViewsWithIds.put(R.id.challenges, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView leaderboard;
    public final android.widget.TextView feedback;
    public final android.widget.TextView settings;
    public final android.widget.TextView challenges;
    /** Dirty bits: 0x1L a full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentMoreBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 5 covers the root plus four rows and must stay larger than every slot in
        // sViewsWithIds, or a cast below would get no view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout tag has been read by mapBindings by now; clearing it leaves the root without
        // the marker tag.
        this.rootLayout.setTag(null);
        this.leaderboard = (android.widget.TextView) bindings[1];
        this.feedback = (android.widget.TextView) bindings[2];
        this.settings = (android.widget.TextView) bindings[3];
        this.challenges = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, replacing whatever was there; hasPendingBindings
            // tests for any nonzero value.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under one lock means an invalidateAll that comes
            // after the clear still leaves a rebind pending.
            mDirtyFlags = 0;
        }
    }

    public static FragmentMoreBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag fails too, because equals is called on the literal, and the exception message
        // shows the tag found.
        if (!"layout/fragment_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMoreBinding(bindingComponent, view);
    }
}
