package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.FoodEntry;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.e.b.b_2;
import com.raizlabs.android.dbflow.f.b.h_2;

public class ActivityRecordMigration extends b_2 {

    @Override
    public void a(h_2 database) {
        // All three columns target the FoodEntry table. Only autorecord is INTEGER;
        // fitnessActivity and route are TEXT.
        ColumnMigrationHelper.addColumn(database, FlowManager.a(FoodEntry.class), "autorecord", "INTEGER");
        ColumnMigrationHelper.addColumn(database, FlowManager.a(FoodEntry.class), "fitnessActivity", "TEXT");
        ColumnMigrationHelper.addColumn(database, FlowManager.a(FoodEntry.class), "route", "TEXT");
    }
}
