package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.MagraPurchaseAdapter;
import com.raizlabs.android.dbflow.e.b.b_2;
import com.raizlabs.android.dbflow.f.b.h_2;

public class ProfileTableMigration extends b_2 {


    @Override
    public void a(h_2 database) {
        // The adapter is built with null, and only its d() result is used.
        MagraPurchaseAdapter adapter = new MagraPurchaseAdapter(null);
        database.a(adapter.d());
    }
}
