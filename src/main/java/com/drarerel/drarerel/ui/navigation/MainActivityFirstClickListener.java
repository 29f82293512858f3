/*
 * Click listener that hands the clicked view to MainActivity.openComposer; create returns it as a
 * plain View.OnClickListener, so callers never depend on this class.
 */
package com.drarerel.drarerel.ui.navigation;

import android.view.View;

final class MainActivityFirstClickListener
        implements View.OnClickListener {

    private final MainActivity activity;

    private
    MainActivityFirstClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public static
    View.OnClickListener create(MainActivity activity) {
        return new MainActivityFirstClickListener(activity);
    }

    @Override
    public
    void onClick(View view) {
        activity.openComposer(view);
    }
}
