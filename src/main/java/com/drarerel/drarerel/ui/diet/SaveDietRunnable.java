/*
 * Carries an activity, a diet and its loaded day list onto the thread that
 * DietActivity.buildMealListInBackground starts. run calls populateMealList, which builds the rows
 * and posts them back to the UI thread.
 */
package com.drarerel.drarerel.ui.diet;

import com.drarerel.drarerel.models.diet.Diet;

import java.util.List;

final class SaveDietRunnable implements Runnable {

    private final DietActivity activity;
    private final Diet diet;
    private final List list;

    private SaveDietRunnable(DietActivity activity, Diet diet, List list) {
        this.activity = activity;
        this.diet = diet;
        this.list = list;
    }

    public static Runnable create(DietActivity activity, Diet diet, List list) {
        return new SaveDietRunnable(activity, diet, list);
    }

    @Override
    public void run() {
        activity.populateMealList(diet, list);
    }
}
