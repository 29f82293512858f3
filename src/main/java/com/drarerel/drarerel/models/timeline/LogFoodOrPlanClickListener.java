/*
 * Click listener that hands its stored position and the clicked view to
 * TimelineBanners.logFoodOrPlan.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

final class LogFoodOrPlanClickListener implements View.OnClickListener {

    private final int position;

    private LogFoodOrPlanClickListener(int position) {
        this.position = position;
    }

    /**
     * The constructor is private, so instances come only from here.
     */
    public static View.OnClickListener create(int position) {
        return new LogFoodOrPlanClickListener(position);
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.logFoodOrPlan(position, v);
    }
}
