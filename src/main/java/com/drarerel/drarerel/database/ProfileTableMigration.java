package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.MagraPurchaseAdapter;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class ProfileTableMigration extends BaseMigration {


    @Override
    public void migrate(DatabaseWrapper database) {
        // The adapter is built with null, and only its getCreationQuery() result is used.
        MagraPurchaseAdapter adapter = new MagraPurchaseAdapter(null);
        database.execSQL(adapter.getCreationQuery());
    }
}
