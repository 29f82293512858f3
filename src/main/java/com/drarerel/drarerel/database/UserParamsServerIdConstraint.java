package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.UserParameters;
import com.raizlabs.android.dbflow.e.a.a.d_2;
import com.raizlabs.android.dbflow.e.a.a.f_2;
import com.raizlabs.android.dbflow.e.b.c_2;

public class UserParamsServerIdConstraint extends c_2 {

    public UserParamsServerIdConstraint() {
        // The name serverId_u recurs for other models. Only UserParameters and its serverId column
        // differ.
        super(new d_2<>("serverId_u", true, UserParameters.class,
                new f_2(UserParameters.class, "serverId")));
    }
}
