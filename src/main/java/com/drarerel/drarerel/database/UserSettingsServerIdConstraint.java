package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.NotificationSettings;
import com.raizlabs.android.dbflow.e.a.a.d_2;
import com.raizlabs.android.dbflow.e.a.a.f_2;
import com.raizlabs.android.dbflow.e.b.c_2;

public class UserSettingsServerIdConstraint extends c_2 {

    public UserSettingsServerIdConstraint() {
        // The name serverId_u recurs for other models. Only NotificationSettings and its serverId
        // column differ here.
        super(new d_2<>("serverId_u", true, NotificationSettings.class,
                new f_2(NotificationSettings.class, "serverId")));
    }
}
