package com.drarerel.drarerel.ui.diary;

import android.support.v7.widget.Toolbar.OnMenuItemClickListener;
import android.view.MenuItem;

/**
 * Connects the OnMenuItemClickListener callback to the activity's onMenuItemClick and passes its boolean result back
 * unchanged.
 */
final class FoodSearchMenuListener implements OnMenuItemClickListener {

    private final FoodSearchActivity activity;

    private FoodSearchMenuListener(FoodSearchActivity activity) {
        this.activity = activity;
    }

    public static OnMenuItemClickListener create(FoodSearchActivity activity) {
        return new FoodSearchMenuListener(activity);
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        return this.activity.onMenuItemClick(item);
    }
}
