/*
 * Close handler bound to one banner type. A click calls TimelineBanners.dismissNewPost, which
 * clears the new-post banner flag and posts a PostPosition event carrying that type.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

final class PostDismissListener implements View.OnClickListener {
    private final int bannerType;

    private PostDismissListener(int bannerType) {
        this.bannerType = bannerType;
    }

    public static View.OnClickListener create(int bannerType) {
        return new PostDismissListener(bannerType);
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.dismissNewPost(bannerType, v);
    }
}
