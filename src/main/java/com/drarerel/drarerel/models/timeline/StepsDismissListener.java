/*
 * Close handler bound to one banner type. A click calls TimelineBanners.dismissSteps, which clears
 * the stepper banner flag and posts a PostPosition event for that type, leaving Google Fit
 * unconnected.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

final class StepsDismissListener implements View.OnClickListener {
    private final int bannerType;

    private StepsDismissListener(int bannerType) {
        this.bannerType = bannerType;
    }

    public static View.OnClickListener create(int bannerType) {
        return new StepsDismissListener(bannerType);
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.dismissSteps(bannerType, v);
    }
}
