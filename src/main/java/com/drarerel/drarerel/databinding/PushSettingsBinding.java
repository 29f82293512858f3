/*
 * Exposes the views of a push-settings screen, a title and five switches, as public fields and
 * binds no data to them. The constructor maps the views by id into fixed slots. setVariable and
 * onFieldChange reject everything, so the only dirty bit comes from invalidateAll, and
 * executeBindings just clears it. Callers read and wire the switches themselves.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarerel.drarerel.R;

public class PushSettingsBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id-to-slot map: the title goes to slot 1 and the switches to slots 2 to 6, leaving slot 0
     * for the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.switchLikes, 2);
        sViewsWithIds.put(R.id.switchComments, 3);
        sViewsWithIds.put(R.id.switchFollow, 4);
        sViewsWithIds.put(R.id.switchMention, 5);
        sViewsWithIds.put(R.id.switchNewArticlesReminders, 6);
    }

    public final SwitchCompat switchComments;
    public final SwitchCompat switchFollow;
    public final SwitchCompat switchLikes;
    public final SwitchCompat switchMention;
    public final SwitchCompat switchNewArticlesReminders;
    public final TextView title;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public PushSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 gives this binding no slots for observed objects, which matches an onFieldChange
        // that always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchComments = (SwitchCompat) bindings[3];
        this.switchFollow = (SwitchCompat) bindings[4];
        this.switchLikes = (SwitchCompat) bindings[2];
        this.switchMention = (SwitchCompat) bindings[5];
        this.switchNewArticlesReminders = (SwitchCompat) bindings[6];
        this.title = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses. It only keeps hasPendingBindings true
            // until the next executeBindings.
            this.mDirtyFlags = 1;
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
        // No variables exist here, so every id is refused.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        // There is nothing to write to the views, so clearing the flags is all a rebind does.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static PushSettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout string, or a RuntimeException reports the tag it
        // found.
        if ("layout/fragment_push_settings_0".equals(view.getTag())) {
            return new PushSettingsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
