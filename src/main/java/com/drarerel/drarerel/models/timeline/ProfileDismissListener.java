/*
 * Close handler bound to one banner type. A click calls TimelineBanners.dismissProfile, which
 * clears the photo banner flag and posts a PostPosition event carrying that type.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

final class ProfileDismissListener implements View.OnClickListener {
    private final int bannerType;

    private ProfileDismissListener(int bannerType) {
        this.bannerType = bannerType;
    }

    public static View.OnClickListener create(int bannerType) {
        return new ProfileDismissListener(bannerType);
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.dismissProfile(bannerType, v);
    }
}
