/*
 * Binds a ClickItem to a one-line settings row that is a single clickable text view. setRow stores
 * the item, marks bit 0x1 and queues a rebind; executeBindings reads the item's click listener and
 * title resource id and applies both to the view. The item is not observed, so changes to it show
 * only after it is set again or invalidateAll runs.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.drarerel.drarerel.models.settings.ClickItem;

public class SettingsOneLineRowBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final TextView title;

    static {
        sViewsWithIds = null;
    }

    private ClickItem row;
    /**
     * Bit 0x1 means a new row was set and 0x2 a full rebind; -1 keeps bindings pending until the
     * constructor resets it.
     */
    private long dirtyFlags = -1;

    public SettingsOneLineRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: the root TextView at index 0, which is also the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.title = (TextView) bindings[0];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object mixed) {
        switch (variableId) {
            case 24: {
                // A value of another type here throws ClassCastException.
                ClickItem row = (ClickItem) mixed;
                setRow(row);
                return true;
            }
        }
        return false;
    }

    public void setRow(ClickItem row) {
        this.row = row;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies listeners of property id 24 before the rebind is queued.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener rowClickListener = null;
        // Stays 0 when the row is null; it is a string resource id, not literal text.
        int rowTitleRes = 0;
        com.drarerel.drarerel.models.settings.ClickItem row = this.row;


        // Mask 0x3 covers a new row or a full rebind; a null row yields a null listener and
        // resource id 0.
        if ((dirtyFlags & 0x3L) != 0) {


            if (row != null) {
                // read row.clickListener
                rowClickListener = row.getClickListener();
                // read row.titleRes
                rowTitleRes = row.getTitleRes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener clears a handler left from a previous row when the view is reused.
            this.title.setOnClickListener(rowClickListener);
            this.title.setText(rowTitleRes);
        }
    }
    public static SettingsOneLineRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, a null tag included.
        if (!"layout/list_item_settings_one_line_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsOneLineRowBinding(bindingComponent, view);
    }
}
