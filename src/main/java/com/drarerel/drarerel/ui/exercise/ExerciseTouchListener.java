/*
 * Forwards touches on the map view to the recording activity's onMapTouch handler.
 */
package com.drarerel.drarerel.ui.exercise;

import android.view.MotionEvent;
import android.view.View;

final class ExerciseTouchListener implements View.OnTouchListener {
    private final ExerciseRecordActivity activity;

    private ExerciseTouchListener(ExerciseRecordActivity activity) {
        this.activity = activity;
    }

    public static View.OnTouchListener create(ExerciseRecordActivity activity) {
        return new ExerciseTouchListener(activity);
    }

    @Override public boolean onTouch(View p0, MotionEvent p1) {
        // A true result from the activity consumes the touch, so the view's own handling does not
        // run.
        return activity.onMapTouch(p0, p1);
    }
}
