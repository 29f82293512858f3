/*
 * Binds an EmptyFeedItem's click listener onto the retry button of an empty-feed row. setViewModel
 * sets bit 0x1 and invalidateAll bit 0x2, and executeBindings takes and clears the bits and, if
 * either is set, reattaches the listener.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.feed.EmptyFeedItem;

public class EmptyFeedItemBinding extends ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // emptyView is located by its id and placed in slot 2 of the bindings array; unlike the
        // other two views, its tag is left untouched in the constructor.
        sViewsWithIds.put(R.id.emptyView, 2);
    }
    public final TextView emptyView;
    private final LinearLayout container;
    private final Button retryButton;
    /**
     * Dirty bits: 0x1 is the view model and 0x2 a full refresh from invalidateAll.
     */
    private long dirtyFlags = -1;
    private EmptyFeedItem viewModel;
    
    public EmptyFeedItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.emptyView = (TextView) bindings[2];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.retryButton = (Button) bindings[1];
        this.retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    // Marks every binding as dirty and schedules a rebind.
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 24 is accepted; any other id returns false, and a value that is not
            // an EmptyFeedItem fails the cast.
            case 24:
                setViewModel((EmptyFeedItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(EmptyFeedItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and zeroed under the lock, so a setViewModel during this pass sets a new bit
            // and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = null;
        EmptyFeedItem viewModel = this.viewModel;

        boolean viewModelJavaLangObjectNull = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the listener null, so the button's earlier listener is
            // removed rather than kept.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                clickListener = viewModel.clickListener;
            }
        }
        // Either a new view model or a full refresh reattaches the listener. It is read from the
        // clickListener field at bind time, so a later change to that field is not seen until the
        // next rebind.
        if ((dirtyFlags & 0x3L) != 0) {
                this.retryButton.setOnClickListener(clickListener);
        }
    }

    public static EmptyFeedItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries the list_item_empty_feed layout tag.
        if (!"layout/list_item_empty_feed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmptyFeedItemBinding(bindingComponent, view);
    }
    
}
