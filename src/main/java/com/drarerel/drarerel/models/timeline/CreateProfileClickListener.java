/*
 * Click handler bound to one banner type. A click calls TimelineBanners.createProfileFromBanner,
 * which clears the photo banner flag, posts a PostPosition event and opens profile creation.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

final class CreateProfileClickListener implements View.OnClickListener {
    private final int bannerType;

    private CreateProfileClickListener(int bannerType) {
        this.bannerType = bannerType;
    }

    public static View.OnClickListener create(int bannerType) {
        return new CreateProfileClickListener(bannerType);
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.createProfileFromBanner(bannerType, v);
    }
}
