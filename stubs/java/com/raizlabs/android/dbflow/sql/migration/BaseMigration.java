// Small replacement for DBFlow 3 (beta-era API): one step of a database migration.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public abstract class BaseMigration {

    /** Runs before migrate. */
    public void onPreMigrate() {
    }

    public abstract void migrate(DatabaseWrapper database);

}
