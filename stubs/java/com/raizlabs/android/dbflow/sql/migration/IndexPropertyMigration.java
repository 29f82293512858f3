// Small replacement for DBFlow 3 (beta-era API): a migration that creates an index.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.sql.language.property.IndexProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class IndexPropertyMigration extends BaseMigration {

    private final IndexProperty indexProperty;

    public IndexPropertyMigration(IndexProperty indexProperty) {
        this.indexProperty = indexProperty;
    }

    @Override
    public void migrate(DatabaseWrapper database) {
        indexProperty.createIfNotExists(database);
    }
}
