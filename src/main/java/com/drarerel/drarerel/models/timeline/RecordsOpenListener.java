/*
 * Action handler bound to one banner type. A click calls TimelineBanners.openRecordsAndDismiss,
 * which clears the invite-friends flag, posts a PostPosition event and calls inviteFriends on the
 * hosting activity.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

final class RecordsOpenListener implements View.OnClickListener {
    private final int bannerType;

    private RecordsOpenListener(int bannerType) {
        this.bannerType = bannerType;
    }

    public static View.OnClickListener create(int bannerType) {
        return new RecordsOpenListener(bannerType);
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.openRecordsAndDismiss(bannerType, v);
    }
}
