/*
 * An observable settings row with a title, a click listener and a checked state. Changing the
 * checked state notifies data-binding observers, so a bound switch view can update.
 */
package com.drarerel.drarerel.models.settings;

import android.databinding.BaseObservable;
import android.view.View;

import com.drarerel.drarerel.R;

public class SwitchItem extends BaseObservable implements SettingsItem {

    private View.OnClickListener clickListener;
    private String title;
    private boolean checked;

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The field is set before the notification, so observers that read isChecked see the new
     * value.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        // generated data binding id of this property
        notifyPropertyChanged(17);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_settings_switch;
    }
}
