/*
 * Declares the column property constants for the `UserSettings` table, each tied to
 * NotificationSettings and named after its column. UserSettingsAdapter takes its ContentValues
 * keys from them through getCursorKey() and builds its localId condition from localIdColumn. Each
 * name string must therefore match the column names in the adapter's creation and insert queries.
 */
package com.drarerel.drarerel.models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class UserSettingsTable {

    /**
     * Holds an AllColumnsProperty, which adds no members to the library interface.
     */
    public static final PropertyConverter allColumns = new AllColumnsProperty();

    /**
     * getPrimaryConditionClause and bindToContentValuesWithId use this column as the row key.
     */
    public static final LongProperty localIdColumn = new LongProperty(NotificationSettings.class, "localId");

    public static final LongProperty serverIdColumn = new LongProperty(NotificationSettings.class, "serverId");

    public static final IntProperty measureTypeColumn = new IntProperty(NotificationSettings.class, "measureType");

    /**
     * The boolean columns are typed Property<Boolean>, while the adapter writes and reads them as
     * 1/0 integers.
     */
    public static final Property<Boolean> notifyCommentColumn = new Property<>(NotificationSettings.class, "notifyComment");

    public static final Property<Boolean> notifyFollowColumn = new Property<>(NotificationSettings.class, "notifyFollow");

    public static final Property<Boolean> notifyLikeColumn = new Property<>(NotificationSettings.class, "notifyLike");

    public static final Property<Boolean> notifyMentionColumn = new Property<>(NotificationSettings.class, "notifyMention");

    public static final Property<Boolean> notifyArticleColumn = new Property<>(NotificationSettings.class, "notifyArticle");

    public static final Property<Boolean> remindersActiveColumn = new Property<>(NotificationSettings.class, "remindersActive");

    /**
     * The six time columns are LongProperty, matching the getLong reads in the adapter.
     */
    public static final LongProperty timeBreakfastColumn = new LongProperty(NotificationSettings.class, "timeBreakfast");

    public static final LongProperty timeFirstSnackColumn = new LongProperty(NotificationSettings.class, "timeFirstSnack");

    public static final LongProperty timeLunchColumn = new LongProperty(NotificationSettings.class, "timeLunch");

    public static final LongProperty timeSecondSnackColumn = new LongProperty(NotificationSettings.class, "timeSecondSnack");

    public static final LongProperty timeDinnerColumn = new LongProperty(NotificationSettings.class, "timeDinner");

    public static final LongProperty timeWakeUpColumn = new LongProperty(NotificationSettings.class, "timeWakeUp");

    public static final Property<Boolean> updatedColumn = new Property<>(NotificationSettings.class, "updated");
}
