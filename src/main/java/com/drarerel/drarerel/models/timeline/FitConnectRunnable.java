/*
 * Runnable that carries one activity into TimelineBanners.connectFitClient, so
 * startFitConnectThread can run the blocking Google Fit connection on its own thread and still
 * report back to that activity.
 */
package com.drarerel.drarerel.models.timeline;

import com.drarerel.drarerel.ui.base.BaseActivity;

final class FitConnectRunnable implements Runnable {
    private final BaseActivity activity;

    private FitConnectRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(BaseActivity activity) {
        return new FitConnectRunnable(activity);
    }

    @Override
    public void run() {
        TimelineBanners.connectFitClient(activity);
    }
}
