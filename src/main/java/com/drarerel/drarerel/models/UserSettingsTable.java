package com.drarerel.drarerel.models;

import com.raizlabs.android.dbflow.d.b_2;
import com.raizlabs.android.dbflow.e.a.a.e_2;
import com.raizlabs.android.dbflow.e.a.a.f_2;
import com.raizlabs.android.dbflow.e.a.a.g_2;

/**
 * Column handles for the `UserSettings` table, tied to NotificationSettings. Each name string must
 * match its column in UserSettingsAdapter's SQL and cursor lookups exactly, or reads silently fall
 * back to defaults.
 */
public final class UserSettingsTable {

    public static final b_2 allColumns = new AllColumnsProperty();

    public static final f_2 localIdColumn = new f_2(NotificationSettings.class, "localId");

    public static final f_2 serverIdColumn = new f_2(NotificationSettings.class, "serverId");

    public static final e_2 measureTypeColumn = new e_2(NotificationSettings.class, "measureType");

    /**
     * Boolean columns hold 1 or 0 in the database. Only 1 reads back as true.
     */
    public static final g_2<Boolean> notifyCommentColumn = new g_2<>(NotificationSettings.class, "notifyComment");

    public static final g_2<Boolean> notifyFollowColumn = new g_2<>(NotificationSettings.class, "notifyFollow");

    public static final g_2<Boolean> notifyLikeColumn = new g_2<>(NotificationSettings.class, "notifyLike");

    public static final g_2<Boolean> notifyMentionColumn = new g_2<>(NotificationSettings.class, "notifyMention");

    public static final g_2<Boolean> notifyArticleColumn = new g_2<>(NotificationSettings.class, "notifyArticle");

    public static final g_2<Boolean> remindersActiveColumn = new g_2<>(NotificationSettings.class, "remindersActive");

    public static final f_2 timeBreakfastColumn = new f_2(NotificationSettings.class, "timeBreakfast");

    public static final f_2 timeFirstSnackColumn = new f_2(NotificationSettings.class, "timeFirstSnack");

    public static final f_2 timeLunchColumn = new f_2(NotificationSettings.class, "timeLunch");

    public static final f_2 timeSecondSnackColumn = new f_2(NotificationSettings.class, "timeSecondSnack");

    public static final f_2 timeDinnerColumn = new f_2(NotificationSettings.class, "timeDinner");

    public static final f_2 timeWakeUpColumn = new f_2(NotificationSettings.class, "timeWakeUp");

    public static final g_2<Boolean> updatedColumn = new g_2<>(NotificationSettings.class, "updated");
}
