package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.User;
import com.raizlabs.android.dbflow.e.a.a.d_2;
import com.raizlabs.android.dbflow.e.a.a.f_2;
import com.raizlabs.android.dbflow.e.b.c_2;

public class UserServerIdConstraint extends c_2 {

    public UserServerIdConstraint() {
        // The name serverId_u recurs for other models. Only User and its serverId column differ.
        super(new d_2<>("serverId_u", true, User.class,
                new f_2(User.class, "serverId")));
    }
}
