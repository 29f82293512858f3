/*
 * Adds three columns to the table of the FoodEntry model during a database migration, with the
 * table name read from the model class rather than written out.
 */
package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.FoodEntry;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class ActivityRecordMigration extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        // The column types are SQLite type names passed as plain strings: INTEGER here, TEXT for
        // the next two.
        ColumnMigrationHelper.addColumn(database, FlowManager.getTableName(FoodEntry.class), "autorecord", "INTEGER");
        ColumnMigrationHelper.addColumn(database, FlowManager.getTableName(FoodEntry.class), "fitnessActivity", "TEXT");
        ColumnMigrationHelper.addColumn(database, FlowManager.getTableName(FoodEntry.class), "route", "TEXT");
    }
}
