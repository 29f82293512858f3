/*
 * Runnable that calls the recording activity's paused-state UI update, so the call can be posted
 * rather than run inline.
 */
package com.drarerel.drarerel.ui.exercise;

final class ShowPausedRunnable implements Runnable {
    private final ExerciseRecordActivity activity;

    private ShowPausedRunnable(ExerciseRecordActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(ExerciseRecordActivity activity) {
        return new ShowPausedRunnable(activity);
    }

    @Override public void run() {
        activity.showPausedOnUiThread();
    }
}
