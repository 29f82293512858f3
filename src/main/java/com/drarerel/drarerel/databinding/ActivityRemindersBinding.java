/*
 * Exposes the views of a reminders screen, one switch and five meal text views, together with the
 * binding of an included toolbar_default layout. No variables are bound; the dirty-flag methods
 * and executeBindings serve to keep the toolbar binding in step, forwarding invalidation, pending
 * checks and execution to it.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarerel.drarerel.R;

public class ActivityRemindersBinding extends ViewDataBinding {

    /**
     * 8 slots: root at 0, toolbar binding at 1, the switch and text views at 2 to 7.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView tvBreakfast;
    public final TextView tvDinner;
    public final TextView tvEveningSnack;
    public final TextView tvLunch;
    public final TextView tvMorningSnack;
    public final SwitchCompat switchRemindersActive;
    private final RelativeLayout rootLayout;
    public final ToolbarDefaultBinding toolbar;
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[] {"toolbar_default"}, new int[] {1}, new int[] {R.layout.toolbar_default});
        // Field names differ from the ids: remindersActive fills switchRemindersActive, and each
        // meal id fills its tv-prefixed field.
        sViewsWithIds.put(R.id.remindersActive, 2);
        sViewsWithIds.put(R.id.breakfast, 3);
        sViewsWithIds.put(R.id.morningSnack, 4);
        sViewsWithIds.put(R.id.lunch, 5);
        sViewsWithIds.put(R.id.eveningSnack, 6);
        sViewsWithIds.put(R.id.dinner, 7);
    }

    public ActivityRemindersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        tvBreakfast = (TextView) bindings[3];
        tvDinner = (TextView) bindings[7];
        tvEveningSnack = (TextView) bindings[6];
        tvLunch = (TextView) bindings[5];
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        tvMorningSnack = (TextView) bindings[4];
        switchRemindersActive = (SwitchCompat) bindings[2];
        toolbar = (ToolbarDefaultBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full rebind here; the toolbar is invalidated too so both rebind together.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the toolbar binding has dirty bits left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the toolbar binding sets bit 0x1; other ids are ignored.
     */
    private boolean onChangeToolbar(ToolbarDefaultBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags and runs the toolbar's pending bindings; nothing here writes to the
     * reminder views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolbar.executePendingBindings();
    }

    /**
     * Throws a RuntimeException unless the view carries the activity_reminders root tag.
     */
    public static ActivityRemindersBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_reminders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRemindersBinding(bindingComponent, view);
    }
}
