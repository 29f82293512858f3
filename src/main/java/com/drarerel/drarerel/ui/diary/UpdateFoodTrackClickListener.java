/*
 * Turns a click on any view into a call to UpdateFoodTrackActivity.handleTrackClick, passing the
 * activity captured by create and the view that was clicked.
 */
package com.drarerel.drarerel.ui.diary;

import android.view.View;

final class UpdateFoodTrackClickListener implements View.OnClickListener {

    private final UpdateFoodTrackActivity activity;

    private UpdateFoodTrackClickListener(UpdateFoodTrackActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(UpdateFoodTrackActivity activity) {
        return new UpdateFoodTrackClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        UpdateFoodTrackActivity.handleTrackClick(activity, view);
    }
}
