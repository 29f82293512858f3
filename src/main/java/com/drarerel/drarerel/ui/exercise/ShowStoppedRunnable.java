/*
 * Runnable that calls the recording activity's stopped-state UI update, so the call can be posted
 * rather than run inline.
 */
package com.drarerel.drarerel.ui.exercise;

final class ShowStoppedRunnable implements Runnable {
    private final ExerciseRecordActivity activity;

    private ShowStoppedRunnable(ExerciseRecordActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(ExerciseRecordActivity activity) {
        return new ShowStoppedRunnable(activity);
    }

    @Override public void run() {
        activity.showStoppedOnUiThread();
    }
}
