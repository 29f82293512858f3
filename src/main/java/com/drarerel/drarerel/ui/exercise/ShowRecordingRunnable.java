/*
 * Runnable that calls the recording activity's updateRecordingState, so the update can be posted
 * rather than run inline.
 */
package com.drarerel.drarerel.ui.exercise;

final class ShowRecordingRunnable implements Runnable {
    private final ExerciseRecordActivity activity;

    private ShowRecordingRunnable(ExerciseRecordActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(ExerciseRecordActivity activity) {
        return new ShowRecordingRunnable(activity);
    }

    @Override public void run() {
        activity.updateRecordingState();
    }
}
