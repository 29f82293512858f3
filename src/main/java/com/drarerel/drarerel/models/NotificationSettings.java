/*
 * Stores notification and meal-reminder preferences as a DBFlow model, and Gson maps each
 * annotated field from its server JSON key. The static helpers all start from loadFirst.
 * deleteSettings, isMetric and isImperial each act on that one row, and they do nothing or return
 * false when no row is stored. saveAsync starts a thread running NotificationSchedulerTask, which
 * calls back into scheduleNotifications to pass each meal time and the article flag to
 * NotificationsService. The updated flag can be written through setUpdated from Followable or
 * through setUpdatedValue; both write the same field.
 */
package com.drarerel.drarerel.models;

import com.drarerel.drarerel.exercise.Followable;
import com.drarerel.drarerel.services.NotificationsService;

public class NotificationSettings extends com.raizlabs.android.dbflow.structure.BaseModel implements Followable {

    /**
     * Package-private so code in this package can read and assign it directly; it has no
     * SerializedName, unlike the server-mapped fields below.
     */
    long localId;

    @com.google.gson.annotations.SerializedName("id")
    private long serverId;

    @com.google.gson.annotations.SerializedName("measureType")
    private int measureType;

    @com.google.gson.annotations.SerializedName("notifyComment")
    private boolean notifyComment;

    @com.google.gson.annotations.SerializedName("notifyFollow")
    private boolean notifyFollow;

    @com.google.gson.annotations.SerializedName("notifyLike")
    private boolean notifyLike;

    @com.google.gson.annotations.SerializedName("notifyMention")
    private boolean notifyMention;

    @com.google.gson.annotations.SerializedName("notifyArticle")
    private boolean notifyArticle;

    @com.google.gson.annotations.SerializedName("remindersActive")
    private boolean remindersActive;

    @com.google.gson.annotations.SerializedName("timeBreakfast")
    private long timeBreakfast;

    @com.google.gson.annotations.SerializedName("timeFirstSnack")
    private long timeFirstSnack;

    @com.google.gson.annotations.SerializedName("timeLunch")
    private long timeLunch;

    @com.google.gson.annotations.SerializedName("timeSecondSnack")
    private long timeSecondSnack;

    @com.google.gson.annotations.SerializedName("timeDinner")
    private long timeDinner;

    @com.google.gson.annotations.SerializedName("timeWakeUp")
    private long timeWakeUp;

    private boolean updated;

    /**
     * Selects from the table and returns a single row cast to this type; each static helper below
     * treats a null result as no stored settings.
     */
    public static NotificationSettings loadFirst() {
        return (NotificationSettings) new com.raizlabs.android.dbflow.sql.language.Select().from(NotificationSettings.class).querySingle();
    }

    /**
     * Looks the row up first so that delete is only called on an existing model; with an empty
     * table this does nothing.
     */
    public static void deleteSettings() {
        NotificationSettings s = loadFirst();
        if (s != null) {
            s.delete();
        }
    }

    /**
     * Measure type 0 counts as metric and 1 as imperial; with no stored row, or any other value,
     * isMetric and isImperial both return false.
     */
    public static boolean isMetric() {
        NotificationSettings s = loadFirst();
        return s != null && s.getMeasureType() == 0;
    }

    public static boolean isImperial() {
        NotificationSettings s = loadFirst();
        return s != null && s.getMeasureType() == 1;
    }

    /**
     * The Followable setter forwards to setUpdatedValue, so callers through the interface and
     * callers through this class change the same flag.
     */
    @Override
    public void setUpdated(boolean updated) {
        this.setUpdatedValue(updated);
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdatedValue(boolean updated) {
        this.updated = updated;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public int getMeasureType() {
        return measureType;
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }

    public boolean isNotifyComment() {
        return notifyComment;
    }

    public void setNotifyComment(boolean notifyComment) {
        this.notifyComment = notifyComment;
    }

    public boolean isNotifyFollow() {
        return notifyFollow;
    }

    public void setNotifyFollow(boolean notifyFollow) {
        this.notifyFollow = notifyFollow;
    }

    public boolean isNotifyLike() {
        return notifyLike;
    }

    public void setNotifyLike(boolean notifyLike) {
        this.notifyLike = notifyLike;
    }

    public boolean isNotifyMention() {
        return notifyMention;
    }

    public void setNotifyMention(boolean notifyMention) {
        this.notifyMention = notifyMention;
    }

    public boolean isRemindersActive() {
        return remindersActive;
    }

    public void setRemindersActive(boolean remindersActive) {
        this.remindersActive = remindersActive;
    }

    public boolean isNotifyArticle() {
        return notifyArticle;
    }

    public void setNotifyArticle(boolean notifyArticle) {
        this.notifyArticle = notifyArticle;
    }

    public long getTimeBreakfast() {
        return timeBreakfast;
    }

    public void setTimeBreakfast(long timeBreakfast) {
        this.timeBreakfast = timeBreakfast;
    }

    public long getTimeFirstSnack() {
        return timeFirstSnack;
    }

    public void setTimeFirstSnack(long timeFirstSnack) {
        this.timeFirstSnack = timeFirstSnack;
    }

    public long getTimeLunch() {
        return timeLunch;
    }

    public void setTimeLunch(long timeLunch) {
        this.timeLunch = timeLunch;
    }

    public long getTimeSecondSnack() {
        return timeSecondSnack;
    }

    public void setTimeSecondSnack(long timeSecondSnack) {
        this.timeSecondSnack = timeSecondSnack;
    }

    public long getTimeDinner() {
        return timeDinner;
    }

    public void setTimeDinner(long timeDinner) {
        this.timeDinner = timeDinner;
    }

    public long getTimeWakeUp() {
        return timeWakeUp;
    }

    public void setTimeWakeUp(long timeWakeUp) {
        this.timeWakeUp = timeWakeUp;
    }

    /**
     * Writes nothing to the database itself; each call starts a new thread whose task runs
     * scheduleNotifications on this instance, using whatever field values the object holds when
     * that thread reads them.
     */
    public void saveAsync() {
        Thread t = new Thread(NotificationSchedulerTask.forSettings(this));
        t.start();
    }

    /**
     * Package-private so NotificationSchedulerTask, in the same package, can call it from its run
     * method.
     */
    final void scheduleNotifications() {
        // meal reminders, then the article notification
        NotificationsService.scheduleMealReminder(this.remindersActive, 0, timeBreakfast);
        // Slots 1 to 4 continue the numbering begun with breakfast at 0, ending with dinner at 4,
        // and every meal gets the same remindersActive flag, so switching reminders off reaches
        // all five calls; timeWakeUp is not passed to any of them.
        NotificationsService.scheduleMealReminder(this.remindersActive, 1, timeFirstSnack);
        NotificationsService.scheduleMealReminder(this.remindersActive, 2, timeLunch);
        NotificationsService.scheduleMealReminder(this.remindersActive, 3, timeSecondSnack);
        NotificationsService.scheduleMealReminder(this.remindersActive, 4, timeDinner);
        // Passes the whole settings object as well as the notifyArticle flag, so the service can
        // read any other field it needs.
        NotificationsService.scheduleArticleNotification(this, this.notifyArticle);
    }
}
