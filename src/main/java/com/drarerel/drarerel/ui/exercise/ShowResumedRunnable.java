/*
 * Runnable that calls the recording activity's resumed-state UI update, so the call can be posted
 * rather than run inline.
 */
package com.drarerel.drarerel.ui.exercise;

final class ShowResumedRunnable implements Runnable {
    private final ExerciseRecordActivity activity;

    private ShowResumedRunnable(ExerciseRecordActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(ExerciseRecordActivity activity) {
        return new ShowResumedRunnable(activity);
    }

    @Override public void run() {
        activity.showResumedOnUiThread();
    }
}
