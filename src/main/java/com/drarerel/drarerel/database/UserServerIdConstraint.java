/*
 * Puts a unique index on the serverId column of the User table, so a second row with the same
 * non-null server id is rejected.
 */
package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.User;
import com.raizlabs.android.dbflow.sql.language.property.IndexProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.migration.IndexPropertyMigration;

public class UserServerIdConstraint extends IndexPropertyMigration {

    public UserServerIdConstraint() {
        super(new IndexProperty<>("serverId_u", true, User.class,
                new LongProperty(User.class, "serverId")));
    }
}
