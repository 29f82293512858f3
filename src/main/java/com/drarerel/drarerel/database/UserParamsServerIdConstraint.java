/*
 * Creates a unique index, serverId_u, on the serverId column of the UserParameters table; building
 * it fails if existing rows already repeat a non-null server id.
 */
package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.UserParameters;
import com.raizlabs.android.dbflow.sql.language.property.IndexProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.migration.IndexPropertyMigration;

public class UserParamsServerIdConstraint extends IndexPropertyMigration {

    public UserParamsServerIdConstraint() {
        super(new IndexProperty<>("serverId_u", true, UserParameters.class,
                new LongProperty(UserParameters.class, "serverId")));
    }
}
