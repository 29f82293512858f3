/*
 * Wraps ProgressActivity.fetchWeightHistory in a Runnable so fetching the weight history can be
 * queued and started later; each run makes one call.
 */
package com.drarerel.drarerel.ui.navigation;

final class ProgressActivityUpdateRunnable
        implements Runnable {

    private final ProgressActivity activity;

    private
    ProgressActivityUpdateRunnable(ProgressActivity activity) {this.activity = activity;}

    public static
    Runnable create(ProgressActivity activity) {
        return new ProgressActivityUpdateRunnable(activity);
    }

    @Override public
    void run() {activity.fetchWeightHistory();}

}
