/*
 * Adds four INTEGER columns to the Food table through an ALTER TABLE migration.
 */
package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.food.Food;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;

public class FoodEntryMigration extends AlterTableMigration<Food> {

    public FoodEntryMigration() {
        super(Food.class);
    }

    @Override
    public void onPreMigrate() {
        // The base class prepares first, and then each addColumn queues one column for the
        // migration to add; SQLite rejects a column that already exists.
        super.onPreMigrate();
        addColumn(SQLiteType.INTEGER, "deleted");
        addColumn(SQLiteType.INTEGER, "updated");
        addColumn(SQLiteType.INTEGER, "date");
        addColumn(SQLiteType.INTEGER, "serverId");
    }
}
