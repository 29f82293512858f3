/*
 * Close handler bound to one banner type. A click calls TimelineBanners.dismissPlan, which clears
 * the create-plan flag and posts a PostPosition event for that type without opening anything.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

final class PlanDismissListener implements View.OnClickListener {
    private final int bannerType;

    private PlanDismissListener(int bannerType) {
        this.bannerType = bannerType;
    }

    public static View.OnClickListener create(int bannerType) {
        return new PlanDismissListener(bannerType);
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.dismissPlan(bannerType, v);
    }
}
