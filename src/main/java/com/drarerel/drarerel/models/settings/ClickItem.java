/*
 * A settings row with one line of text and a click action. The title resource id and the listener
 * are both fixed at construction, and the row always uses the one-line layout.
 */
package com.drarerel.drarerel.models.settings;

import android.view.View;

import com.drarerel.drarerel.R;

public class ClickItem implements SettingsItem {

    private final int titleRes;
    private final View.OnClickListener clickListener;

    public ClickItem(int titleRes, View.OnClickListener clickListener) {
        this.titleRes = titleRes;
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_settings_one_line_row;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
