/*
 * Binds a SwitchItem to a settings row with a title, a container click handler and a switch whose
 * checked state runs both ways. setSetting registers the item in observable slot 0, so a change
 * reported for its field 17 sets only bit 0x2 and refreshes just the switch, while a new item or
 * field 0 sets bit 0x1 and refreshes everything except the listener install. The switch's change
 * listener is installed only on a full rebind (bit 0x4), and user toggles reach the
 * SettingsCheckListener built with this binding.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.drarerel.drarerel.models.settings.SwitchItem;

public class SettingsSwitchBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final FrameLayout container;
    private final TextView title;
    /**
     * Package-visible along with setting, so other classes in this package can reach the switch
     * and the bound item.
     */
    final Switch toggle;

    SwitchItem setting;
    /**
     * Created once per binding and attached to the switch only in a pass that has bit 0x4.
     */
    private InverseBindingListener checkedListener = new SettingsCheckListener(this);
    /**
     * Bits: 0x1 item set or its field 0 changed, 0x2 its field 17 changed, 0x4 full rebind; -1
     * keeps bindings pending until the constructor resets it.
     */
    private long dirtyFlags = -1;

    public SettingsSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local id 0, which setSetting fills through updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.toggle = (Switch) bindings[2];
        this.toggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, but every mask below includes it, so the first pass binds all views
            // and installs the switch listener.
            dirtyFlags = 4;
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
                SwitchItem setting = (SwitchItem) mixed;
                setSetting(setting);
                return true;
            }
        }
        return false;
    }

    public void setSetting(SwitchItem setting) {
        // Registering before storing moves change observation from the previous item to the new
        // one; a null item leaves the slot unregistered.
        updateRegistration(0, setting);
        this.setting = setting;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies listeners of property id 24 before the rebind is queued.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSetting((SwitchItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSetting(SwitchItem setting, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field 0 is treated like a new item, so title, click handler and checked
                        // state are all refreshed.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 17: {
                synchronized(this) {
                        // Field 17 affects only the checked state: bit 0x2 is caught by the 0x7
                        // masks but not by the 0x5 ones.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock keeps bits raised during the pass, such as a
            // toggle write-back, for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String settingTitle = null;
        android.view.View.OnClickListener settingClickListener = null;
        boolean settingChecked = false;
        com.drarerel.drarerel.models.settings.SwitchItem setting = this.setting;


        // Runs for bit 0x1 or 0x4; a field-17 change alone (0x2) skips the title and click
        // handler.
        if ((dirtyFlags & 0x5L) != 0) {

                if (setting != null) {
                    // read setting.title
                    settingTitle = setting.getTitle();
                    // read setting.clickListener
                    settingClickListener = setting.getClickListener();
                }
        }
        // Any bit refreshes the checked state; a null item turns the switch off.
        if ((dirtyFlags & 0x7L) != 0) {

                if (setting != null) {
                    // read setting.checked
                    settingChecked = setting.isChecked();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.toggle, settingChecked);
        }
        // Since only bit 0x4 gates this, setting a new item or changing its fields never
        // re-attaches the listener; the null plain listener leaves only the inverse one in place.
        if ((dirtyFlags & 0x4L) != 0) {
            // two-way binding: user changes of the switch are written back to the setting

            CompoundButtonBindingAdapter.setListeners(this.toggle, (CompoundButton.OnCheckedChangeListener) null, this.checkedListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves both values null, clearing the click handler and the title text.
            this.container.setOnClickListener(settingClickListener);
            TextViewBindingAdapter.setText(this.title, settingTitle);
        }
    }
    public static SettingsSwitchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, a null tag included.
        if (!"layout/list_item_settings_switch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsSwitchBinding(bindingComponent, view);
    }
}
