/*
 * Maps NotificationSettings objects to and from the `UserSettings` SQLite table for DBFlow's
 * ModelAdapter, taking column keys from UserSettingsTable. Writes take one of two paths:
 * bindToContentValues fills ContentValues and bindToStatement binds the positional INSERT, while
 * loadFromCursor reads a row back by column name and turns each flag back into a boolean by
 * comparing it with 1. The public localId field is the row identity the methods share: setLocalId
 * and loadFromCursor fill it, and getPrimaryConditionClause and exists read it. The Model-typed
 * overrides at the end cast and delegate to the typed methods.
 */
package com.drarerel.drarerel.models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.Model;

public final class UserSettingsAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {

    @Override
    public final Class<NotificationSettings> getModelClass() {
        // The model type is NotificationSettings while the table is `UserSettings`; exists() names
        // the model class, not the table, when it builds its query.
        return NotificationSettings.class;
    }

    @Override
    public final String getTableName() {
        return "`UserSettings`";
    }

    /**
     * Receives the key the database generated on insert. The INSERT in getInsertStatementQuery() never binds localId
     * itself.
     */
    public final void setLocalId(NotificationSettings notificationSettings, Number number) {
        notificationSettings.localId = number.longValue();
    }

    // Booleans are stored as 1/0.
    public final void bindToContentValues(ContentValues contentValues, NotificationSettings notificationSettings) {
        // serverId and measureType go in unchanged; localId is left to bindToContentValuesWithId.
        contentValues.put(UserSettingsTable.serverIdColumn.getCursorKey(), notificationSettings.getServerId());
        // measureType is an IntProperty column and is read back with getInt.
        contentValues.put(UserSettingsTable.measureTypeColumn.getCursorKey(), notificationSettings.getMeasureType());
        contentValues.put(UserSettingsTable.notifyCommentColumn.getCursorKey(), notificationSettings.isNotifyComment() ? 1 : 0);
        contentValues.put(UserSettingsTable.notifyFollowColumn.getCursorKey(), notificationSettings.isNotifyFollow() ? 1 : 0);
        contentValues.put(UserSettingsTable.notifyLikeColumn.getCursorKey(), notificationSettings.isNotifyLike() ? 1 : 0);
        contentValues.put(UserSettingsTable.notifyMentionColumn.getCursorKey(), notificationSettings.isNotifyMention() ? 1 : 0);
        contentValues.put(UserSettingsTable.notifyArticleColumn.getCursorKey(), notificationSettings.isNotifyArticle() ? 1 : 0);
        contentValues.put(UserSettingsTable.remindersActiveColumn.getCursorKey(), notificationSettings.isRemindersActive() ? 1 : 0);
        // The six time fields are stored as the numbers their getters return. No conversion
        // happens here or in loadFromCursor, which reads them back with getLong.
        contentValues.put(UserSettingsTable.timeBreakfastColumn.getCursorKey(), notificationSettings.getTimeBreakfast());
        contentValues.put(UserSettingsTable.timeFirstSnackColumn.getCursorKey(), notificationSettings.getTimeFirstSnack());
        contentValues.put(UserSettingsTable.timeLunchColumn.getCursorKey(), notificationSettings.getTimeLunch());
        contentValues.put(UserSettingsTable.timeSecondSnackColumn.getCursorKey(), notificationSettings.getTimeSecondSnack());
        contentValues.put(UserSettingsTable.timeDinnerColumn.getCursorKey(), notificationSettings.getTimeDinner());
        contentValues.put(UserSettingsTable.timeWakeUpColumn.getCursorKey(), notificationSettings.getTimeWakeUp());
        // updated is read back through setUpdatedValue, not through a setter named after the
        // field.
        contentValues.put(UserSettingsTable.updatedColumn.getCursorKey(), notificationSettings.isUpdated() ? 1 : 0);
    }

    public final void bindToContentValuesWithId(ContentValues contentValues, NotificationSettings notificationSettings) {
        // The Model-typed bindToContentValues override calls this, so its ContentValues carry the
        // row key, while the INSERT statement path never binds localId.
        contentValues.put(UserSettingsTable.localIdColumn.getCursorKey(), notificationSettings.localId);
        bindToContentValues(contentValues, notificationSettings);
    }

    /**
     * Positions are offset by i and must follow the column order of the INSERT in getInsertStatementQuery(). With i = 0,
     * serverId goes to 1 and updated goes to 15. Adding a column means changing this method, getInsertStatementQuery()
     * and getCreationQuery() together.
     */
    public final void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, NotificationSettings notificationSettings, int i) {
        // serverId is always bound as a number, so the UNIQUE constraint applies even to 0: two
        // settings objects with serverId 0 replace one another on insert.
        statement.bindLong(i + 1, notificationSettings.getServerId());
        statement.bindLong(i + 2, notificationSettings.getMeasureType());
        // true binds 1 and false binds 0, which loadFromCursor maps back through its == 1 test.
        statement.bindLong(i + 3, notificationSettings.isNotifyComment() ? 1L : 0L);
        statement.bindLong(i + 4, notificationSettings.isNotifyFollow() ? 1L : 0L);
        statement.bindLong(i + 5, notificationSettings.isNotifyLike() ? 1L : 0L);
        statement.bindLong(i + 6, notificationSettings.isNotifyMention() ? 1L : 0L);
        statement.bindLong(i + 7, notificationSettings.isNotifyArticle() ? 1L : 0L);
        statement.bindLong(i + 8, notificationSettings.isRemindersActive() ? 1L : 0L);
        // Positions 9 to 14 are the six time columns, in the same order as the INSERT column list:
        // breakfast, first snack, lunch, second snack, dinner, wake-up.
        statement.bindLong(i + 9, notificationSettings.getTimeBreakfast());
        statement.bindLong(i + 10, notificationSettings.getTimeFirstSnack());
        statement.bindLong(i + 11, notificationSettings.getTimeLunch());
        statement.bindLong(i + 12, notificationSettings.getTimeSecondSnack());
        statement.bindLong(i + 13, notificationSettings.getTimeDinner());
        statement.bindLong(i + 14, notificationSettings.getTimeWakeUp());
        statement.bindLong(i + 15, notificationSettings.isUpdated() ? 1L : 0L);
    }

    @Override
    public final String getInsertStatementQuery() {
        // localId is left out so AUTOINCREMENT assigns it. With serverId UNIQUE, OR REPLACE makes
        // SQLite delete a row that already has the same serverId before inserting, so inserting
        // settings with serverId 7 twice leaves a single row with a new localId.
        return "INSERT OR REPLACE INTO `UserSettings`(`serverId`,`measureType`,`notifyComment`,`notifyFollow`,`notifyLike`,`notifyMention`,`notifyArticle`,`remindersActive`,`timeBreakfast`,`timeFirstSnack`,`timeLunch`,`timeSecondSnack`,`timeDinner`,`timeWakeUp`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Every column, the seven boolean ones included, is INTEGER, as SQLite has no separate
        // boolean storage class.
        return "CREATE TABLE IF NOT EXISTS `UserSettings`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER UNIQUE,`measureType` INTEGER,`notifyComment` INTEGER,`notifyFollow` INTEGER,`notifyLike` INTEGER,`notifyMention` INTEGER,`notifyArticle` INTEGER,`remindersActive` INTEGER,`timeBreakfast` INTEGER,`timeFirstSnack` INTEGER,`timeLunch` INTEGER,`timeSecondSnack` INTEGER,`timeDinner` INTEGER,`timeWakeUp` INTEGER,`updated` INTEGER);";
    }

    /**
     * Each column is looked up by name, so a projection that lacks a column (index -1) is treated
     * like a NULL: numbers become 0 and booleans false. A cursor selecting only measureType thus
     * yields localId 0, which exists() treats as not stored.
     */
    public final void loadFromCursor(Cursor cursor, NotificationSettings notificationSettings) {
        int columnIndex = cursor.getColumnIndex("localId");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            notificationSettings.localId = 0;
        } else {
            notificationSettings.localId = cursor.getLong(columnIndex);
        }
        int columnIndex2 = cursor.getColumnIndex("serverId");
        if (columnIndex2 == -1 || cursor.isNull(columnIndex2)) {
            notificationSettings.setServerId(0);
        } else {
            notificationSettings.setServerId(cursor.getLong(columnIndex2));
        }
        int columnIndex3 = cursor.getColumnIndex("measureType");
        if (columnIndex3 == -1 || cursor.isNull(columnIndex3)) {
            notificationSettings.setMeasureType(0);
        } else {
            notificationSettings.setMeasureType(cursor.getInt(columnIndex3));
        }
        int columnIndex4 = cursor.getColumnIndex("notifyComment");
        if (columnIndex4 == -1 || cursor.isNull(columnIndex4)) {
            notificationSettings.setNotifyComment(false);
        } else {
            // Only exactly 1 decodes as true; a stored 2 or -1 reads as false.
            notificationSettings.setNotifyComment(cursor.getInt(columnIndex4) == 1);
        }
        int columnIndex5 = cursor.getColumnIndex("notifyFollow");
        if (columnIndex5 == -1 || cursor.isNull(columnIndex5)) {
            notificationSettings.setNotifyFollow(false);
        } else {
            notificationSettings.setNotifyFollow(cursor.getInt(columnIndex5) == 1);
        }
        int columnIndex6 = cursor.getColumnIndex("notifyLike");
        if (columnIndex6 == -1 || cursor.isNull(columnIndex6)) {
            notificationSettings.setNotifyLike(false);
        } else {
            notificationSettings.setNotifyLike(cursor.getInt(columnIndex6) == 1);
        }
        int columnIndex7 = cursor.getColumnIndex("notifyMention");
        if (columnIndex7 == -1 || cursor.isNull(columnIndex7)) {
            notificationSettings.setNotifyMention(false);
        } else {
            notificationSettings.setNotifyMention(cursor.getInt(columnIndex7) == 1);
        }
        int columnIndex8 = cursor.getColumnIndex("notifyArticle");
        if (columnIndex8 == -1 || cursor.isNull(columnIndex8)) {
            notificationSettings.setNotifyArticle(false);
        } else {
            notificationSettings.setNotifyArticle(cursor.getInt(columnIndex8) == 1);
        }
        int columnIndex9 = cursor.getColumnIndex("remindersActive");
        if (columnIndex9 == -1 || cursor.isNull(columnIndex9)) {
            notificationSettings.setRemindersActive(false);
        } else {
            notificationSettings.setRemindersActive(cursor.getInt(columnIndex9) == 1);
        }
        int columnIndex10 = cursor.getColumnIndex("timeBreakfast");
        if (columnIndex10 == -1 || cursor.isNull(columnIndex10)) {
            // A missing or NULL time reads as 0, the same as a stored 0, so after loading the two
            // cannot be told apart.
            notificationSettings.setTimeBreakfast(0);
        } else {
            notificationSettings.setTimeBreakfast(cursor.getLong(columnIndex10));
        }
        int columnIndex11 = cursor.getColumnIndex("timeFirstSnack");
        if (columnIndex11 == -1 || cursor.isNull(columnIndex11)) {
            notificationSettings.setTimeFirstSnack(0);
        } else {
            notificationSettings.setTimeFirstSnack(cursor.getLong(columnIndex11));
        }
        int columnIndex12 = cursor.getColumnIndex("timeLunch");
        if (columnIndex12 == -1 || cursor.isNull(columnIndex12)) {
            notificationSettings.setTimeLunch(0);
        } else {
            notificationSettings.setTimeLunch(cursor.getLong(columnIndex12));
        }
        int columnIndex13 = cursor.getColumnIndex("timeSecondSnack");
        if (columnIndex13 == -1 || cursor.isNull(columnIndex13)) {
            notificationSettings.setTimeSecondSnack(0);
        } else {
            notificationSettings.setTimeSecondSnack(cursor.getLong(columnIndex13));
        }
        int columnIndex14 = cursor.getColumnIndex("timeDinner");
        if (columnIndex14 == -1 || cursor.isNull(columnIndex14)) {
            notificationSettings.setTimeDinner(0);
        } else {
            notificationSettings.setTimeDinner(cursor.getLong(columnIndex14));
        }
        int columnIndex15 = cursor.getColumnIndex("timeWakeUp");
        if (columnIndex15 == -1 || cursor.isNull(columnIndex15)) {
            notificationSettings.setTimeWakeUp(0);
        } else {
            notificationSettings.setTimeWakeUp(cursor.getLong(columnIndex15));
        }
        int columnIndex16 = cursor.getColumnIndex("updated");
        if (columnIndex16 == -1 || cursor.isNull(columnIndex16)) {
            notificationSettings.setUpdatedValue(false);
        } else {
            // updated follows the same == 1 rule as the notify flags.
            notificationSettings.setUpdatedValue(cursor.getInt(columnIndex16) == 1);
        }
    }

    // Counts the rows with this local id.
    public final boolean exists(NotificationSettings notificationSettings, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper database) {
        // A localId of 0 or less short-circuits to false without querying. A fresh object is in
        // that state, and so is one loaded from a cursor without localId.
        return notificationSettings.localId > 0 && new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(NotificationSettings.class).where(getPrimaryConditionClause(notificationSettings)).count(database) > 0;
    }

    /**
     * The condition uses localId alone, not serverId, so two objects with the same serverId but
     * different localId values address different rows.
     */
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(NotificationSettings notificationSettings) {
        com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        clause.and(UserSettingsTable.localIdColumn.is(notificationSettings.localId));
        return clause;
    }

    @Override
    public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(Model NotificationSettings) {
        return getPrimaryConditionClause((NotificationSettings) NotificationSettings);
    }

    @Override
    public void bindToContentValues(ContentValues contentValues, Model NotificationSettings) {
        // Goes through the WithId variant, so localId is included.
        bindToContentValuesWithId(contentValues, (NotificationSettings) NotificationSettings);
    }

    @Override
    public void loadFromCursor(Cursor cursor, Model NotificationSettings) {
        loadFromCursor(cursor, (NotificationSettings) NotificationSettings);
    }

    @Override
    public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Model NotificationSettings, int i) {
        // Passes i through unchanged, so the offset rules of bindToStatement apply.
        bindToStatement(statement, (NotificationSettings) NotificationSettings, i);
    }

    @Override
    public void updateAutoIncrement(Model NotificationSettings, Number number) {
        // Forwards the key generated by the INSERT to setLocalId.
        setLocalId((NotificationSettings) NotificationSettings, number);
    }

    @Override
    public boolean exists(Model NotificationSettings, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper database) {
        return exists((NotificationSettings) NotificationSettings, database);
    }

    public final NotificationSettings newInstance() {
        return new NotificationSettings();
    }

    /**
     * config is ignored; the base class is built through its implicit no-argument constructor.
     */
    public UserSettingsAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder config) {
    }
}
