/*
 * Puts a unique index on the serverId column of the DietDay table; creating it fails if existing
 * rows already repeat a server id.
 */
package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.diet.DietDay;
import com.raizlabs.android.dbflow.sql.language.property.IndexProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.migration.IndexPropertyMigration;

public class DietDayServerIdConstraint extends IndexPropertyMigration {

    public DietDayServerIdConstraint() {
        super(new IndexProperty<>("serverId_u", true, DietDay.class,
                new LongProperty(DietDay.class, "serverId")));
    }
}
