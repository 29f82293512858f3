package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.NotificationSettings;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.e.b.b_2;
import com.raizlabs.android.dbflow.f.b.h_2;

public class ReminderSettingsMigration extends b_2 {

    @Override
    public void a(h_2 database) {
        // The column name is a plain string and does not follow a rename of the field.
        ColumnMigrationHelper.addColumn(database, FlowManager.a(NotificationSettings.class), "remindersActive", "INTEGER");
    }
}
