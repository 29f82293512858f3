/*
 * Posted through runOnUiThread by DietActivity.populateMealList, so showMealList installs the
 * built rows on the main thread.
 */
package com.drarerel.drarerel.ui.diet;

import java.util.List;

final class ShowMealsRunnable implements Runnable {

    private final DietActivity activity;
    private final List list;

    private ShowMealsRunnable(DietActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    public static Runnable create(DietActivity activity, List list) {
        return new ShowMealsRunnable(activity, list);
    }

    @Override
    public void run() {
        activity.showMealList(list);
    }
}
