package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.diet.DietDay;
import com.raizlabs.android.dbflow.e.a.a.d_2;
import com.raizlabs.android.dbflow.e.a.a.f_2;
import com.raizlabs.android.dbflow.e.b.c_2;

public class DietDayServerIdConstraint extends c_2 {

    public DietDayServerIdConstraint() {
        // The name serverId_u recurs for other models. Only DietDay and its serverId column differ
        // here.
        super(new d_2<>("serverId_u", true, DietDay.class,
                new f_2(DietDay.class, "serverId")));
    }
}
