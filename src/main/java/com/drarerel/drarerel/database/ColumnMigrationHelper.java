/*
 * Adds a column to an already quoted table for migrations, first probing the table's columns with
 * a zero-row query. It issues ALTER TABLE only when the column is missing, so a repeated run is
 * harmless.
 */
package com.drarerel.drarerel.database;

import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Adds one column to a table for the column migrations. A column the table already has is left as
 * it is, so a migration can run on a table whose CREATE already holds the column.
 */
final class ColumnMigrationHelper {

    private ColumnMigrationHelper() {
    }

    static void addColumn(DatabaseWrapper database, String quotedTable, String column, String sqlType) {
        // LIMIT 0 returns no rows, but the cursor still reports every column name.
        Cursor cursor = database.rawQuery("SELECT * FROM " + quotedTable + " LIMIT 0", null);
        try {
            if (cursor.getColumnIndex(column) != -1) {
                return;
            }
        } finally {
            // The cursor is closed on the early return too, and before the ALTER runs.
            cursor.close();
        }
        database.execSQL("ALTER TABLE " + quotedTable + " ADD COLUMN `" + column + "` " + sqlType);
    }
}
