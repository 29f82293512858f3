/*
 * Hands each touch on its view to the activity's onSearchTouch and returns its result, so
 * returning true there consumes the event and stops the view's default handling.
 */
package com.drarerel.drarerel.ui.diary;

import android.view.MotionEvent;
import android.view.View;

final class FoodSearchTouchListener implements View.OnTouchListener {

    private final FoodSearchActivity activity;

    private FoodSearchTouchListener(FoodSearchActivity activity) {
        this.activity = activity;
    }

    public static View.OnTouchListener create(FoodSearchActivity activity) {
        return new FoodSearchTouchListener(activity);
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return this.activity.onSearchTouch(view, event);
    }
}
