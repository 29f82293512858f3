/*
 * Shows the loading toast when posted with runOnUiThread. This lets uploadAndShareImage, running
 * on a worker thread, display it from the UI thread.
 */
package com.drarerel.drarerel.utils;

import android.app.Activity;

final class ShowLoadingTask implements Runnable {

    private final Activity activity;


    private ShowLoadingTask (Activity activity) {
        this.activity = activity;
    }

    public static Runnable create (Activity activity) {
        return new ShowLoadingTask (activity);
    }

    @Override
    public void run () {
        ShareHelper.showLoadingToast (activity);
    }


}
