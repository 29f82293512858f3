/*
 * Action handler bound to one banner type. A click calls TimelineBanners.postOrCreateProfile,
 * which opens profile creation when the user has no full name and otherwise opens a new post.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

final class PostOrProfileClickListener implements View.OnClickListener {
    private final int bannerType;

    private PostOrProfileClickListener(int bannerType) {
        this.bannerType = bannerType;
    }

    public static View.OnClickListener create(int bannerType) {
        return new PostOrProfileClickListener(bannerType);
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.postOrCreateProfile(bannerType, v);
    }
}
