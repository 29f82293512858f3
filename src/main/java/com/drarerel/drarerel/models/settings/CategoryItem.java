/*
 * A settings list entry that shows a section heading. It carries a title resource id and always
 * uses the category row layout.
 */
package com.drarerel.drarerel.models.settings;

import com.drarerel.drarerel.R;

public class CategoryItem implements SettingsItem {

    private final int titleRes;

    public CategoryItem(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_settings_category;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
