/*
 * Forwards a click on its view, together with the clicked view, to the activity's
 * onAddFoodClicked; create makes one listener per activity.
 */
package com.drarerel.drarerel.ui.diary;

import android.view.View;

final class MyFoodClickListener implements View.OnClickListener {

    private final MyFoodActivity activity;

    private MyFoodClickListener(MyFoodActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MyFoodActivity activity) {
        return new MyFoodClickListener(activity);
    }

    @Override
    public void onClick(final View view) {
        this.activity.onAddFoodClicked(view);
    }
}
