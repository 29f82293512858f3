/*
 * Wraps MainActivity.initHome in a Runnable so it can be queued and run at a later point rather
 * than at the call site.
 */
package com.drarerel.drarerel.ui.navigation;

final class MainActivityDeferredRunnable
        implements Runnable {

    private final MainActivity activity;

    private
    MainActivityDeferredRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public static
    Runnable create(MainActivity activity) {
        return new MainActivityDeferredRunnable(activity);
    }

    @Override public
    void run() {activity.initHome();}

}
