/*
 * Click listener that passes the clicked view to MainActivity.closeFloatingMenu; the static create
 * keeps construction private and hands back only the View.OnClickListener interface.
 */
package com.drarerel.drarerel.ui.navigation;

import android.view.View;

final class MainActivitySecondClickListener
        implements View.OnClickListener {

    private final MainActivity activity;

    private
    MainActivitySecondClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public static
    View.OnClickListener create(MainActivity activity) {
        return new MainActivitySecondClickListener(activity);
    }

    @Override
    public
    void onClick(View view) {
        activity.closeFloatingMenu(view);
    }
}
