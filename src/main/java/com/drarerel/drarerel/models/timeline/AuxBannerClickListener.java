/*
 * Shared, stateless click handler that passes the clicked view to TimelineWeightItem.openProgress.
 * One instance is created eagerly and is returned by getInstance.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

final class AuxBannerClickListener implements View.OnClickListener {
    private static final AuxBannerClickListener instance = new AuxBannerClickListener();

    private AuxBannerClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(View v) {
        TimelineWeightItem.openProgress(v);
    }
}
