/*
 * Shows a DateHeaderItem's date text in one TextView inside a FrameLayout root. The item is not
 * observed, since there are zero local fields and onFieldChange always returns false. The text
 * therefore changes only after setItem (bit 0x1) or invalidateAll (bit 0x2), followed by an
 * executeBindings pass.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drarerel.drarerel.models.timeline.DateHeaderItem;

public class TimelineDateBinding extends ViewDataBinding {

    private final TextView dateText;
    private final FrameLayout container;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    private DateHeaderItem item;
    
    private long dirtyFlags = -1L;

    public TimelineDateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps two views: the FrameLayout root at index 0 and the date text at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so an invalidate alone rewrites the text from the
            // current item.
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
            case 24 :
                setItem((DateHeaderItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(DateHeaderItem Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, as nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a change made during this pass
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemDateText = null;
        DateHeaderItem item = this.item;


        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemDateText null, and the write below then empties the
                // TextView rather than keeping the old date.
                if (item != null) {
                    // read item.dateText
                    itemDateText = item.getDateText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.dateText, itemDateText);
        }
    }
    public static TimelineDateBinding bind(View view, android.databinding.DataBindingComponent component) {
        // Throws unless the root is tagged for layout timeline_date_0.
        if (!"layout/timeline_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineDateBinding(component, view);
    }
}
