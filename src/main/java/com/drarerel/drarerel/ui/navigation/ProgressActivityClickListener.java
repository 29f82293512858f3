/*
 * Click listener that passes the clicked view to ProgressActivity.openConnectedAccounts; create
 * returns it typed as View.OnClickListener, so the package-private class stays hidden.
 */
package com.drarerel.drarerel.ui.navigation;

import android.view.View;

final class ProgressActivityClickListener
        implements View.OnClickListener {

    private final ProgressActivity activity;

    private
    ProgressActivityClickListener(ProgressActivity activity) {
        this.activity = activity;
    }

    public static
    View.OnClickListener create(ProgressActivity activity) {
        return new ProgressActivityClickListener(activity);
    }

    @Override public
    void onClick(View view) {activity.openConnectedAccounts(view);}

}
