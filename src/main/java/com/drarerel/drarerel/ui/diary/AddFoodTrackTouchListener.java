/*
 * Passes each touch event on its view to the activity's onShowcaseTouch and returns that result,
 * so the activity decides whether the event is consumed.
 */
package com.drarerel.drarerel.ui.diary;

import android.view.MotionEvent;
import android.view.View;

final class AddFoodTrackTouchListener implements View.OnTouchListener {

    private final AddNewFoodTrackActivity activity;

    private AddFoodTrackTouchListener(AddNewFoodTrackActivity activity) {
        this.activity = activity;
    }

    public static View.OnTouchListener create(AddNewFoodTrackActivity activity) {
        return new AddFoodTrackTouchListener(activity);
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return this.activity.onShowcaseTouch(view, event);
    }
}
