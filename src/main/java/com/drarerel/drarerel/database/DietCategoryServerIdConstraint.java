package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.diet.DietCategory;
import com.raizlabs.android.dbflow.e.a.a.d_2;
import com.raizlabs.android.dbflow.e.a.a.f_2;
import com.raizlabs.android.dbflow.e.b.c_2;

public class DietCategoryServerIdConstraint extends c_2 {

    public DietCategoryServerIdConstraint() {
        // The name serverId_u recurs for other models. Only DietCategory and its serverId column
        // differ here.
        super(new d_2<>("serverId_u", true, DietCategory.class,
                new f_2(DietCategory.class, "serverId")));
    }
}
