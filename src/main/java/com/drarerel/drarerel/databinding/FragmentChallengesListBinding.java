/*
 * Holds the views of a challenges list screen (a pager with its tab strip, a create button and the
 * container around them) and binds no data to them. With no variables and no observed objects,
 * setVariable and onFieldChange always refuse. executeBindings only clears the single dirty bit
 * 0x1 that invalidateAll sets, and bind checks the root's layout tag before constructing.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.drarerel.drarerel.R;

public class FragmentChallengesListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The pager, tabs and button are located by id in slots 2 to 4; the root (slot 0) and the
        // container (slot 1) are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.fabCreateChallenge, 4);
    }

    public final FloatingActionButton fabCreateChallenge;
    public final ViewPager pager;
    public final TabLayout tabLayout;
    private final FrameLayout rootLayout;
    public final LinearLayout containerLayout;
    /**
     * Only bit 0x1 is used. The starting value -1 has all bits set, so hasPendingBindings is true
     * until the first pass.
     */
    private long dirtyFlags = -1;

    public FragmentChallengesListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, since no object is watched for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.containerLayout = (LinearLayout) bindings[1];
        // The container and root were found by tag, so their tags are cleared after lookup.
        this.containerLayout.setTag(null);
        this.fabCreateChallenge = (FloatingActionButton) bindings[4];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pager = (ViewPager) bindings[2];
        this.tabLayout = (TabLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with the only flag this class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the bits is the whole pass, which leaves hasPendingBindings false
        // until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static FragmentChallengesListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with a missing or different tag throws RuntimeException naming the tag.
        if (!"layout/fragment_challenges_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChallengesListBinding(bindingComponent, view);
    }
}
