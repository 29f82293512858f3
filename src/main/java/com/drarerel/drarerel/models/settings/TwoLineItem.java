/*
 * An observable settings row that shows a title and a subtitle and has a click action. The title
 * and listener are fixed, while the subtitle can be replaced later.
 */
package com.drarerel.drarerel.models.settings;

import android.databinding.BaseObservable;
import android.view.View;

import com.drarerel.drarerel.R;

public class TwoLineItem extends BaseObservable implements SettingsItem {

    private final int titleRes;
    /**
     * This is not final because setSubtitleRes replaces it and then signals bound views.
     */
    private int subtitleRes;
    private final View.OnClickListener clickListener;

    public TwoLineItem(int titleRes, int subtitleRes, View.OnClickListener clickListener) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_settings_two_line_row;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getSubtitleRes() {
        return subtitleRes;
    }

    /**
     * The value is assigned before notifying, so an observer reads the new resource id.
     */
    public void setSubtitleRes(int subtitleRes) {
        this.subtitleRes = subtitleRes;
        // generated data binding id of this property
        notifyPropertyChanged(77);
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
