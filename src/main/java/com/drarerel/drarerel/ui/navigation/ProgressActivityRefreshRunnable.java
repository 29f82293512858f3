/*
 * Wraps ProgressActivity.refreshUi in a Runnable so the refresh can be queued and run later; each
 * run makes exactly one call.
 */
package com.drarerel.drarerel.ui.navigation;

final class ProgressActivityRefreshRunnable
        implements Runnable {

    private final ProgressActivity activity;

    private
    ProgressActivityRefreshRunnable(ProgressActivity activity) {this.activity = activity;}

    public static
    Runnable create(ProgressActivity activity) {
        return new ProgressActivityRefreshRunnable(activity);
    }

    @Override public
    void run() {activity.refreshUi();}

}
