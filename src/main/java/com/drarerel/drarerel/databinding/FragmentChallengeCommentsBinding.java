/*
 * Holds the views of a comments screen: a refreshable comment list, a message field with a send
 * button, and an included no_results layout. It binds no data itself, and its binding methods only
 * mirror the included NoResultsBinding, which is invalidated, checked for pending work and
 * executed along with it. onFieldChange marks bit 0x1 when local slot 0 reports field 0, and bind
 * checks the root's layout tag first.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.drarerel.drarerel.R;

public class FragmentChallengeCommentsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Seven slots in all. The no_results include is placed inside the root (slot 0) and takes
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"no_results"},
                new int[]{1},
                new int[]{R.layout.no_results});
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 6 are found by id, from the refresh layout through to the send button; the
        // root in slot 0 is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.listComments, 3);
        sViewsWithIds.put(R.id.containerComments, 4);
        sViewsWithIds.put(R.id.etMessage, 5);
        sViewsWithIds.put(R.id.btnSendMessage, 6);
    }

    public final ImageButton btnSendMessage;
    public final LinearLayout containerComments;
    public final AutoCompleteTextView etMessage;
    public final RecyclerView listComments;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final NoResultsBinding noResults;
    private final RelativeLayout rootLayout;
    /**
     * The starting value -1 sets every bit, so pending work is reported until the first pass. 0x2
     * marks a full rebind and 0x1 a change reported from slot 0.
     */
    private long dirtyFlags = -1;

    public FragmentChallengeCommentsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSendMessage = (ImageButton) bindings[6];
        this.containerComments = (LinearLayout) bindings[4];
        this.etMessage = (AutoCompleteTextView) bindings[5];
        this.listComments = (RecyclerView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root was located by tag, so it alone has its tag cleared; the id-found views
        // keep theirs.
        this.rootLayout.setTag(null);
        this.noResults = (NoResultsBinding) bindings[1];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Keeps the include in step, so it is rebound on the same full invalidation.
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
        // Returns true if either this binding's own bits or the include's pending work is
        // outstanding.
        if (noResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, since the layout declares none.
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

    /**
     * Only field id 0 sets bit 0x1 and returns true; any other id returns false and causes no
     * rebind.
     */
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
        long dirtyFlags = 0;
        // Resets under the lock; the pass then always runs the include's pending bindings,
        // whatever bits were set.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        noResults.executePendingBindings();
    }

    public static FragmentChallengeCommentsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with a mismatched or null tag throws RuntimeException naming the tag.
        if (!"layout/fragment_challenge_comments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChallengeCommentsBinding(bindingComponent, view);
    }
}
