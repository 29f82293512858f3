/*
 * Close handler bound to one banner type. A click calls TimelineBanners.dismissRecords, which
 * clears the invite-friends banner flag and posts a PostPosition event carrying that type.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

final class RecordsDismissListener implements View.OnClickListener {
    private final int bannerType;

    private RecordsDismissListener(int bannerType) {
        this.bannerType = bannerType;
    }

    public static View.OnClickListener create(int bannerType) {
        return new RecordsDismissListener(bannerType);
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.dismissRecords(bannerType, v);
    }
}
