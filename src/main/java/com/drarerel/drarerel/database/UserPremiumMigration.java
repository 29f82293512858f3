package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.User;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.e.b.b_2;
import com.raizlabs.android.dbflow.f.b.h_2;

public class UserPremiumMigration extends b_2 {

    @Override
    public void a(h_2 database) {
        // Both columns target the User table. The names are plain strings and are not checked
        // against User's fields.
        ColumnMigrationHelper.addColumn(database, FlowManager.a(User.class), "premium", "INTEGER");
        ColumnMigrationHelper.addColumn(database, FlowManager.a(User.class), "celebrity", "INTEGER");
    }
}
