/*
 * Adds two INTEGER columns, premium and celebrity, to the User table during migration, one helper
 * call each, with the table name taken from the model class.
 */
package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.User;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class UserPremiumMigration extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        ColumnMigrationHelper.addColumn(database, FlowManager.getTableName(User.class), "premium", "INTEGER");
        ColumnMigrationHelper.addColumn(database, FlowManager.getTableName(User.class), "celebrity", "INTEGER");
    }
}
