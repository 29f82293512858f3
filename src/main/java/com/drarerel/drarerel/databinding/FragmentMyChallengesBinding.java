/*
 * Binds the challenges list screen: a swipe-refresh layout around a RecyclerView, plus an included
 * no_results layout held as its own NoResultsBinding. The included binding is the one local field
 * this binding reserves, so invalidateAll, hasPendingBindings and executeBindings each pass the
 * call on to it after handling this binding's own flags. All views, including the child binding,
 * come from a single mapBindings call in the constructor. bind checks the root's layout tag before
 * constructing.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

/**
 * My challenges: a swipe-refresh list and the included no_results text. No variables.
 */
public class FragmentMyChallengesBinding extends android.databinding.ViewDataBinding {
    /**
     * Sized 4 to match the view array that mapBindings fills for this layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Registers no_results as an include inside the view at slot 0 (the root), with its
        // binding stored at slot 1 and its layout resource given so mapBindings can bind it.
        sIncludes.setIncludes(0, new String[] {"no_results"}, new int[] {1}, new int[] {R.layout.no_results});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list views take slots 2 and 3, after the include's slot 1.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.listMyChallenges, 3);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    public final NoResultsBinding noResults;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final android.support.v7.widget.RecyclerView listMyChallenges;
    /** Dirty bits: 0x1L noResults, 0x2L a full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentMyChallengesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 1 reserves one local field id, 0, which onFieldChange treats as the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // mapBindings has already created the child binding at slot 1, so this is a cast, not a
        // new binding.
        this.noResults = (NoResultsBinding) bindings[1];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.listMyChallenges = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the full-rebind bit, kept apart from 0x1L, which marks a change in
            // noResults.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes a full rebind of this layout also refresh the included
        // one.
        noResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (noResults.hasPendingBindings()) {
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
        // Local field i is the included binding whose dirty bit is 1 << i.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child's pending bindings always run during this pass, whichever flags were set.
        noResults.executePendingBindings();
    }

    public static FragmentMyChallengesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails this check, since equals is called on the literal.
        if (!"layout/fragment_my_challenges_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyChallengesBinding(bindingComponent, view);
    }
}
