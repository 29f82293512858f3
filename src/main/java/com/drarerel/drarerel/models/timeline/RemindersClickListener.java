/*
 * Action handler bound to one banner type. A click calls TimelineBanners.openRemindersAndDismiss,
 * which clears the reminders banner flag, posts a PostPosition event for that type and starts
 * RemindersActivity.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

final class RemindersClickListener implements View.OnClickListener {
    private final int bannerType;

    private RemindersClickListener(int bannerType) {
        this.bannerType = bannerType;
    }

    public static View.OnClickListener create(int bannerType) {
        return new RemindersClickListener(bannerType);
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.openRemindersAndDismiss(bannerType, v);
    }
}
