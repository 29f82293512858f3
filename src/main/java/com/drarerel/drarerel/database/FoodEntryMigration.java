package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.food.Food;
import com.raizlabs.android.dbflow.e.b.a_2;
import com.raizlabs.android.dbflow.e.c_2;

public class FoodEntryMigration extends a_2<Food> {

    public FoodEntryMigration() {
        super(Food.class);
    }

    @Override
    public void a() {
        // The parent step runs before the four INTEGER columns are named for Food.
        super.a();
        // Column names are plain strings, so renaming a Food field does not update them.
        a(c_2.INTEGER, "deleted");
        a(c_2.INTEGER, "updated");
        a(c_2.INTEGER, "date");
        a(c_2.INTEGER, "serverId");
    }
}
