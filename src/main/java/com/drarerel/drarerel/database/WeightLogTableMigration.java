package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.ArticleAdapter;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class WeightLogTableMigration extends BaseMigration {


    @Override
    public void migrate(DatabaseWrapper database) {
        // The adapter is built with null, and only its getCreationQuery() result is used.
        ArticleAdapter adapter = new ArticleAdapter(null);
        database.execSQL(adapter.getCreationQuery());
    }
}
