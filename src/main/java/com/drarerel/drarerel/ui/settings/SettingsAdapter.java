/*
 * Lists settings rows and lets each SettingsItem choose its own layout, so category headers, click
 * rows and two-line rows share one list.
 */
package com.drarerel.drarerel.ui.settings;

import com.drarerel.drarerel.adapter.BaseListAdapter;
import com.drarerel.drarerel.models.settings.SettingsItem;

class SettingsAdapter extends BaseListAdapter<SettingsItem> {

    @Override
    protected int getLayoutRes(int position) {
        return getItem(position).getLayoutRes();
    }
}
