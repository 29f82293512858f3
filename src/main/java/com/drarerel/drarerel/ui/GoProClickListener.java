/*
 * Routes every click on its view to GoProActivity.onCloseClicked with the clicked view; create is
 * the only way to build one.
 */
package com.drarerel.drarerel.ui;

import android.view.View;

final class GoProClickListener implements View.OnClickListener {

    private final GoProActivity activity;

    private GoProClickListener(GoProActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(GoProActivity activity) {
        return new GoProClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onCloseClicked(view);
    }
}
