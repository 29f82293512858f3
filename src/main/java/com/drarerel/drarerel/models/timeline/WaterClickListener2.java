package com.drarerel.drarerel.models.timeline;

import android.view.View;

/**
 * Bound to one banner type. Clicks go to logWaterOrPlan, which may open the plan screens instead.
 */
final class WaterClickListener2 implements View.OnClickListener {
    private final int bannerType;

    private WaterClickListener2(int bannerType) {
        this.bannerType = bannerType;
    }

    public static View.OnClickListener create(int bannerType) {
        return new WaterClickListener2(bannerType);
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.logWaterOrPlan(bannerType, v);
    }
}
