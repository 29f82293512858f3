/*
 * Action handler bound to one banner type. A click calls TimelineBanners.openPlanAndDismiss, which
 * clears the create-plan flag, posts a PostPosition event and starts plan creation.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

final class PlanClickListener implements View.OnClickListener {
    private final int bannerType;

    private PlanClickListener(int bannerType) {
        this.bannerType = bannerType;
    }

    public static View.OnClickListener create(int bannerType) {
        return new PlanClickListener(bannerType);
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.openPlanAndDismiss(bannerType, v);
    }
}
