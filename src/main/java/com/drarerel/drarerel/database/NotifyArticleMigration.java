/*
 * Adds an INTEGER column named notifyArticle to the NotificationSettings table, with the table
 * name taken from the model's configuration rather than from a literal.
 */
package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.NotificationSettings;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class NotifyArticleMigration extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        ColumnMigrationHelper.addColumn(database, FlowManager.getTableName(NotificationSettings.class), "notifyArticle", "INTEGER");
    }
}
