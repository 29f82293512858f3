// Small replacement for DBFlow 3 (beta-era API): SQLite column types for migrations.
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType {
    INTEGER, REAL, TEXT, BLOB
}
