/*
 * Waits for the quantity input's first pre-draw pass, unregisters itself, then shows the
 * activity's tutorial once layout is done.
 */
package com.drarerel.drarerel.ui.diary;

import android.view.ViewTreeObserver;

class AddFoodTrackPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final AddNewFoodTrackActivity activity;

    AddFoodTrackPreDrawListener(AddNewFoodTrackActivity addNewActivityFoodTrackActivity) {
        activity = addNewActivityFoodTrackActivity;
    }

    @Override
    public boolean onPreDraw() {
        // Unregistering first stops later frames from showing the tutorial again.
        activity.binding.headerInfo.quantityInput.getViewTreeObserver().removeOnPreDrawListener(this);
        activity.showTutorial();
        return true;
    }

}
