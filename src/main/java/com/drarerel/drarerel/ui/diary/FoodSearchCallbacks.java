/*
 * Reacts to the end of the search screen's reveal animation by offering the search tutorial at
 * most once; the other animation callbacks do nothing.
 */
package com.drarerel.drarerel.ui.diary;

import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.TrackProperties;
import com.drarerel.drarerel.ui.widget.reveal.RevealAnimatorListener;

class FoodSearchCallbacks implements RevealAnimatorListener {

    final FoodSearchActivity activity;

    FoodSearchCallbacks(FoodSearchActivity activityFoodSearchActivity) {
        activity = activityFoodSearchActivity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onEnd() {
        if (AppPreferences.shouldShowTutorial(2L)) {
            // The tutorial is marked shown before the checks below, so it is not offered again
            // even when a check fails.
            AppPreferences.markTutorialShown(2L);
            // Shows only when no entry of type 2 is stored, no showcase is up, the input exists,
            // and the activity is neither finishing nor stopped.
            if (new com.raizlabs.android.dbflow.sql.language.Select().from(FoodEntry.class).where(TrackProperties.typeProperty.eq(2))
                    .query().getCount() == 0 && activity.showcaseView == null && activity.binding.searchbox.searchInput != null
                    && !activity.isFinishing() && !activity.stopped) {
                activity.showTutorial();
            }
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRepeat() {

    }
}
