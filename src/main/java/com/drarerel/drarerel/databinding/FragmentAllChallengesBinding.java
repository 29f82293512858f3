/*
 * Holds the views of a layout with a swipe-to-refresh list and an included no_results layout, and
 * binds no data of its own. Its only job is to keep the included NoResultsBinding in step:
 * invalidateAll, hasPendingBindings and executeBindings each forward to it. onFieldChange turns a
 * field-0 report from local slot 0 into dirty bit 0x1, and bind checks the root's layout tag
 * before constructing.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.drarerel.drarerel.R;

public class FragmentAllChallengesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The 4 matches the number of binding slots. The include placed inside slot 0 (the root)
        // takes slot 1 and is inflated from R.layout.no_results.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"no_results"},
                new int[]{1},
                new int[]{R.layout.no_results});
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the list are located by id, in slots 2 and 3.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.listAllChallenges, 3);
    }

    public final RecyclerView listAllChallenges;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final NoResultsBinding noResults;
    private final FrameLayout rootLayout;
    /**
     * Pending work as bits: 0x2 for a full rebind and 0x1 for a change reported from slot 0. The
     * starting value -1 has every bit set.
     */
    private long dirtyFlags = -1;

    public FragmentAllChallengesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listAllChallenges = (RecyclerView) bindings[3];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 holds the included layout's own binding object, not a plain view.
        this.noResults = (NoResultsBinding) bindings[1];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full rebind of this layout also rebinds it.
        noResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the include still counts, so anyone waiting on this binding also
        // waits for the include.
        if (noResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNoResults((NoResultsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoResults(NoResultsBinding NoResults, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are reset under the lock; whatever they held, the pass then runs the include's
        // pending bindings.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        noResults.executePendingBindings();
    }

    public static FragmentAllChallengesBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without exactly this tag, including a null tag, throws RuntimeException naming
        // the tag it found.
        if (!"layout/fragment_all_challenges_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAllChallengesBinding(bindingComponent, view);
    }
}
