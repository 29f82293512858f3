/*
 * Maps a search box layout onto typed fields for its back and clear buttons, text input, result
 * list, divider, card and reveal root, with no data variables bound to any of them. The
 * constructor fills eight slots, the root plus seven id matches, casts each slot to its field and
 * stores the binding on the root. After that, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit, since no view values come from data.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.R;

public class SearchBoxBinding extends ViewDataBinding{

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id is given a fixed slot from 1 to 7; the constructor casts by these slot numbers,
        // so slot 1 goes to cardView and slot 4 to contentLayout, and a view of another type in
        // the layout makes the cast throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_root, 1);
        sViewsWithIds.put(R.id.results, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.clear, 7);
    }
    public final android.widget.ImageView backButton;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.ImageView clearButton;
    public final android.view.View dividerView;
    public final android.support.v7.widget.RecyclerView resultsList;
    public final android.widget.EditText searchInput;
    public final android.support.v7.widget.CardView cardView;
    public final com.drarerel.drarerel.ui.widget.RevealFrameLayout searchRoot;
    /**
     * All bits set at first, so the binding reads as pending until invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = -1L;
    public SearchBoxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight is the root at slot 0 plus the seven slots from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[5];
        this.contentLayout = (android.widget.RelativeLayout) bindings[4];
        this.clearButton = (android.widget.ImageView) bindings[7];
        this.dividerView = (android.view.View) bindings[3];
        this.resultsList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.searchInput = (android.widget.EditText) bindings[6];
        this.cardView = (android.support.v7.widget.CardView) bindings[1];
        this.searchRoot = (com.drarerel.drarerel.ui.widget.RevealFrameLayout) bindings[0];
        // The root's binding tag is cleared once mapped; setRootTag then stores this binding on
        // the root view.
        this.searchRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules a pass of executeBindings; nothing else is refreshed.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags is all this pass does, which makes hasPendingBindings
            // false again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static SearchBoxBinding bind(View view, DataBindingComponent bindingComponent) {
      // A view without exactly this tag, null included, throws instead of being bound.
      if (!"layout/searchbox_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new SearchBoxBinding(bindingComponent, view);
    }
}
