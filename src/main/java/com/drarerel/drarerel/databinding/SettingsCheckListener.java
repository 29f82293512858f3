package com.drarerel.drarerel.databinding;

import com.drarerel.drarerel.models.settings.SwitchItem;

// Two-way binding listener: writes the toggle's checked state back into the bound setting.
class SettingsCheckListener implements android.databinding.InverseBindingListener {
    /**
     * Holds the generated row so onChange can read the toggle and the bound setting at the time of
     * each change.
     */
    final SettingsSwitchBinding row;

    SettingsCheckListener(SettingsSwitchBinding row) {
        this.row = row;
    }

    @Override
    public void onChange() {
        boolean checked = row.toggle.isChecked();
        SwitchItem setting = row.setting;
        boolean hasSetting = setting != null;

        // A null setting means no item is bound yet, so the toggle's new state is dropped instead
        // of stored.
        if (hasSetting) {
            setting.setChecked(checked);
        }
    }
}
