/*
 * Holds a GoogleApiAvailability instance and an error code from creation time, so a later run()
 * passes that same pair unchanged to MainActivity.showPlayServicesError.
 */
package com.drarerel.drarerel.ui.navigation;

final class MainActivityConnectionRunnable
        implements Runnable {

    private final MainActivity activity;
    private final com.google.android.gms.common.GoogleApiAvailability connectionResult;
    private final int errorCode;

    private
    MainActivityConnectionRunnable(MainActivity activity, com.google.android.gms.common.GoogleApiAvailability connectionResult,
                                   final int errorCode) {
        this.activity = activity;
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }

    public static
    Runnable create(MainActivity activity, com.google.android.gms.common.GoogleApiAvailability connectionResult, int errorCode) {
        return new MainActivityConnectionRunnable(activity, connectionResult, errorCode);
    }

    /**
     * Each run() repeats the call with the stored pair, so running the same runnable twice calls
     * showPlayServicesError twice.
     */
    @Override public
    void run() {activity.showPlayServicesError(connectionResult, errorCode);}

}
