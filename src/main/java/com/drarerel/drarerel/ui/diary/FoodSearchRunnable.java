/*
 * Runs the activity's performSearch when executed, so a search can be posted or scheduled as a
 * Runnable.
 */
package com.drarerel.drarerel.ui.diary;

final class FoodSearchRunnable implements Runnable {

    private final FoodSearchActivity activity;

    private FoodSearchRunnable(FoodSearchActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(FoodSearchActivity activity) {
        return new FoodSearchRunnable(activity);
    }

    @Override
    public void run() {
        this.activity.performSearch();
    }
}
