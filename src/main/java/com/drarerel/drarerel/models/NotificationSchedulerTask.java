/*
 * Wraps a NotificationSettings in a Runnable whose run calls scheduleNotifications, so saveAsync
 * can do that scheduling on a new thread.
 */
package com.drarerel.drarerel.models;

final class NotificationSchedulerTask implements Runnable {
    private final NotificationSettings settings;

    private NotificationSchedulerTask(final NotificationSettings settings) {
        this.settings = settings;
    }

    public static Runnable forSettings(final NotificationSettings settings) {
        return new NotificationSchedulerTask(settings);
    }

    @Override
    public void run() {
        settings.scheduleNotifications();
    }
}
