/*
 * Adds an INTEGER column named remindersActive to the NotificationSettings table, with the table
 * name taken from the model class rather than written out.
 */
package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.NotificationSettings;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class ReminderSettingsMigration extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        ColumnMigrationHelper.addColumn(database, FlowManager.getTableName(NotificationSettings.class), "remindersActive", "INTEGER");
    }
}
