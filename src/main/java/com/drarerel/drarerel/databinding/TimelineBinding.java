/*
 * Holds a timeline screen's RecyclerView inside a MultiPullSwipeRefreshLayout root and binds no
 * data to them. setVariable accepts variable id 51 but keeps nothing. onFieldChange maps a field-0
 * change on observed object 0, typed as TodayInfoViewModel, to bit 1. invalidateAll sets bit 2,
 * and executeBindings clears all bits without reading them, so none of these paths changes a view.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.TodayInfoViewModel;
import com.drarerel.drarerel.ui.widget.MultiPullSwipeRefreshLayout;

public class TimelineBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list is found under R.id.listTimeline and stored in the field named list, at slot 1.
        sViewsWithIds.put(R.id.listTimeline, 1);
    }

    public final RecyclerView list;
    private long mDirtyFlags = -1L;
    public final MultiPullSwipeRefreshLayout swipeRefresh;

    public TimelineBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-object slot is reserved: the slot 0 that onFieldChange handles.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, sViewsWithIds);
        this.list = (RecyclerView) bindings[1];
        this.swipeRefresh = (MultiPullSwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 here and bit 1 from onChangeTimelineViewModel are the only flags this binding
            // sets.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 51:
                // accepted, but not bound to any view
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTimelineViewModel((TodayInfoViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returning true for field id 0 asks for a rebind; any other id returns false and is ignored.
     */
    private boolean onChangeTimelineViewModel(TodayInfoViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static TimelineBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout string, or a RuntimeException reports the tag it
        // found.
        if ("layout/fragment_timeline_0".equals(view.getTag())) {
            return new TimelineBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
