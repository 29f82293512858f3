/*
 * Forwards each click on the view it is attached to into the activity's onSaveClicked, passing the
 * clicked view along; create wraps one activity per listener.
 */
package com.drarerel.drarerel.ui.diary;

import android.view.View;

final class AddFoodTrackClickListener implements View.OnClickListener {

    private final AddNewFoodTrackActivity activity;

    private AddFoodTrackClickListener(AddNewFoodTrackActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AddNewFoodTrackActivity activity) {
        return new AddFoodTrackClickListener(activity);
    }

    @Override
    public void onClick(final View view) {
        this.activity.onSaveClicked(view);
    }
}
