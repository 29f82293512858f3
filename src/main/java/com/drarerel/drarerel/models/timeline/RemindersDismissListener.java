/*
 * Close handler bound to one banner type. A click calls TimelineBanners.dismissReminders, which
 * clears the reminders banner flag and posts a PostPosition event for that type, opening nothing.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

final class RemindersDismissListener implements View.OnClickListener {
    private final int bannerType;

    private RemindersDismissListener(int bannerType) {
        this.bannerType = bannerType;
    }

    public static View.OnClickListener create(int bannerType) {
        return new RemindersDismissListener(bannerType);
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.dismissReminders(bannerType, v);
    }
}
