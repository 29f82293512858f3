package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.ChallengeGoalAdapter;
import com.raizlabs.android.dbflow.e.b.b_2;
import com.raizlabs.android.dbflow.f.b.h_2;

public class DailyLogTableMigration extends b_2 {


    @Override
    public void a(h_2 database) {
        // The adapter is built with null, and only its d() result is used.
        ChallengeGoalAdapter adapter = new ChallengeGoalAdapter(null);
        database.a(adapter.d());
    }
}
