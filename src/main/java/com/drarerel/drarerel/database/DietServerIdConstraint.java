/*
 * Builds a unique index, serverId_u, over the serverId column of the Diet table, after which an
 * insert that repeats a non-null server id is rejected.
 */
package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.diet.Diet;
import com.raizlabs.android.dbflow.sql.language.property.IndexProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.migration.IndexPropertyMigration;

public class DietServerIdConstraint extends IndexPropertyMigration {

    public DietServerIdConstraint() {
        super(new IndexProperty<>("serverId_u", true, Diet.class,
                new LongProperty(Diet.class, "serverId")));
    }
}
