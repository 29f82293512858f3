package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.diet.Diet;
import com.raizlabs.android.dbflow.e.a.a.d_2;
import com.raizlabs.android.dbflow.e.a.a.f_2;
import com.raizlabs.android.dbflow.e.b.c_2;

public class DietServerIdConstraint extends c_2 {

    public DietServerIdConstraint() {
        // The name serverId_u recurs for other models. Only the class and its serverId column
        // differ.
        super(new d_2<>("serverId_u", true, Diet.class,
                new f_2(Diet.class, "serverId")));
    }
}
