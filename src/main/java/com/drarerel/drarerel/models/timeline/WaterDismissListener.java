/*
 * Close handler bound to one banner type. A click calls TimelineBanners.dismissWater, which clears
 * the water banner flag and posts a PostPosition event carrying that type.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

final class WaterDismissListener implements View.OnClickListener {
    private final int bannerType;

    private WaterDismissListener(int bannerType) {
        this.bannerType = bannerType;
    }

    public static View.OnClickListener create(int bannerType) {
        return new WaterDismissListener(bannerType);
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.dismissWater(bannerType, v);
    }
}
