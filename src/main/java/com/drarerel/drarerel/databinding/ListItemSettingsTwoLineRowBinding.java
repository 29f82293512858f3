/*
 * Binds a TwoLineItem to a row made of a layout and two text views: the item's click listener goes
 * on all three views, and its title and subtitle string resources go into the texts. Setting the
 * item, or a change the item reports, sets bits in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views the
 * bits cover. The item is observed at local field 0, so its own change notifications arrive
 * through onFieldChange without a new setSettings call.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

public class ListItemSettingsTwoLineRowBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView subtitleView;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    // variables
    private com.drarerel.drarerel.models.settings.TwoLineItem settings;

    public ListItemSettingsTwoLineRowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed local field, slot 0, which setSettings fills
        // with the item.
        super(bindingComponent, root, 1);
        // Collects the three tagged views into slots 0 to 2; with no includes and no id map, every
        // view here is found by its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after lookup so the views carry no leftover binding tag.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // initialize invalidate flag
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 is the full-refresh bit and replaces any earlier flags; it falls inside
                // both the 0x5 and 0x7 masks in executeBindings, so the next pass sets every view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a setter or change notification came after the last
            // executeBindings pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only this id is accepted; any other id leaves the binding unchanged and returns
            // false.
            case 24 :
                setSettings((com.drarerel.drarerel.models.settings.TwoLineItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }    return variableSet;
    }

    public void setSettings(com.drarerel.drarerel.models.settings.TwoLineItem Settings) {
        // Moves the observation in slot 0 to the new item, so changes on the previous item no
        // longer mark this row dirty.
        updateRegistration(0, Settings);
        this.settings = Settings;
        synchronized(this) {
            // Bit 0x1 covers everything read from the item, so the listener, title and subtitle
            // are all reapplied.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((com.drarerel.drarerel.models.settings.TwoLineItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettings(com.drarerel.drarerel.models.settings.TwoLineItem Settings, int fieldId) {
        switch (fieldId) {
            // Field 0 marks the whole item changed, which sets the same bit as replacing it.
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
            // Field 77 sets only bit 0x2, the subtitleRes bit in the flag mapping, so the next
            // pass rewrites just the subtitle text.
            case 77:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        // Other field ids are ignored and report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int settingsTitleRes = 0;
        android.view.View.OnClickListener settingsClickListener = null;
        int settingsSubtitleRes = 0;
        com.drarerel.drarerel.models.settings.TwoLineItem settings = this.settings;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: flags 0x2 alone pass the 0x7 test but fail 0x5, so the title and
                // listener are neither read nor reapplied.
                if ((dirtyFlags & 0x5L) != 0 && settings != null) {
                    // read settings.getClickListener()
                    settingsClickListener = settings.getClickListener();
                    // read settings.getTitleRes()
                    settingsTitleRes = settings.getTitleRes();
                }

                // The subtitle resource is read whenever any tracked bit is set; a null item
                // leaves all three values at their defaults, so the listener applied below is
                // null.
                if (settings != null) {
                    // read settings.getSubtitleRes()
                    settingsSubtitleRes = settings.getSubtitleRes();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same listener goes on the row and both texts, so a tap anywhere on the row
            // triggers it.
            this.rootLayout.setOnClickListener(settingsClickListener);
            this.titleView.setOnClickListener(settingsClickListener);
            this.titleView.setText(settingsTitleRes);
            this.subtitleView.setOnClickListener(settingsClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The 0x7 mask includes the subtitleRes bit, so a subtitle change alone reaches this
            // line.
            this.subtitleView.setText(settingsSubtitleRes);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings
        flag 1 (0x2L): settings.subtitleRes
        flag 2 (0x4L): null
    flag mapping end*/
    public static ListItemSettingsTwoLineRowBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout's tag with a RuntimeException naming
        // the tag it found.
        if (!"layout/list_item_settings_two_line_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ListItemSettingsTwoLineRowBinding(bindingComponent, view);
    }
}
