/*
 * Wraps ProgressActivity.showBarChart in a Runnable so drawing the bar chart can be queued and run
 * later rather than at the call site.
 */
package com.drarerel.drarerel.ui.navigation;

final class ProgressActivityReloadRunnable
        implements Runnable {

    private final ProgressActivity activity;

    private
    ProgressActivityReloadRunnable(ProgressActivity activity) {this.activity = activity;}

    public static
    Runnable create(ProgressActivity activity) {
        return new ProgressActivityReloadRunnable(activity);
    }

    @Override public
    void run() {activity.showBarChart();}

}
