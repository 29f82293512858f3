package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.NotificationSettings;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.e.b.b_2;
import com.raizlabs.android.dbflow.f.b.h_2;

public class NotifyArticleMigration extends b_2 {

    @Override
    public void a(h_2 database) {
        // The column name is a plain string and must track the NotificationSettings field by hand.
        ColumnMigrationHelper.addColumn(database, FlowManager.a(NotificationSettings.class), "notifyArticle", "INTEGER");
    }
}
