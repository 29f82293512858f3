/*
 * Creates a unique index, serverId_u, on the serverId column of the NotificationSettings table;
 * SQLite refuses to build it if existing rows already share a server id.
 */
package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.NotificationSettings;
import com.raizlabs.android.dbflow.sql.language.property.IndexProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.migration.IndexPropertyMigration;

public class UserSettingsServerIdConstraint extends IndexPropertyMigration {

    public UserSettingsServerIdConstraint() {
        super(new IndexProperty<>("serverId_u", true, NotificationSettings.class,
                new LongProperty(NotificationSettings.class, "serverId")));
    }
}
