/*
 * The common type for settings list entries; each entry names its row layout.
 */
package com.drarerel.drarerel.models.settings;

public interface SettingsItem {
    int getLayoutRes();
}
