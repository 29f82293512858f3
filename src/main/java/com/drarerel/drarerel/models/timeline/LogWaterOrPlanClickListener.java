/*
 * Package-private click adapter that sends each click, with its view, to
 * TimelineBanners.logWaterOrPlan along with the banner type fixed at creation.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

/**
 * Bound to one banner type. Clicks go to logWaterOrPlan, which may open the plan screens instead.
 */
final class LogWaterOrPlanClickListener implements View.OnClickListener {
    private final int bannerType;

    private LogWaterOrPlanClickListener(int bannerType) {
        this.bannerType = bannerType;
    }

    /**
     * Factory typed as the interface; the constructor is private.
     */
    public static View.OnClickListener create(int bannerType) {
        return new LogWaterOrPlanClickListener(bannerType);
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.logWaterOrPlan(bannerType, v);
    }
}
