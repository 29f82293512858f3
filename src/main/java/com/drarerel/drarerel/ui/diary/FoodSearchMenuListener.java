package com.drarerel.drarerel.ui.diary;

import android.support.v7.widget.hl;
import android.view.MenuItem;

/**
 * Connects the hl callback to the activity's onMenuItemClick and passes its boolean result back
 * unchanged.
 */
final class FoodSearchMenuListener implements hl {

    private final FoodSearchActivity activity;

    private FoodSearchMenuListener(FoodSearchActivity activity) {
        this.activity = activity;
    }

    public static hl create(FoodSearchActivity activity) {
        return new FoodSearchMenuListener(activity);
    }

    @Override
    public boolean a(final MenuItem item) {
        return this.activity.onMenuItemClick(item);
    }
}
