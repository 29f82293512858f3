/*
 * Creates a unique index named serverId_u on the serverId column of the DietCategory table, so two
 * rows cannot share a server id; SQLite still lets many rows hold NULL.
 */
package com.drarerel.drarerel.database;

import com.drarerel.drarerel.models.diet.DietCategory;
import com.raizlabs.android.dbflow.sql.language.property.IndexProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.migration.IndexPropertyMigration;

public class DietCategoryServerIdConstraint extends IndexPropertyMigration {

    public DietCategoryServerIdConstraint() {
        super(new IndexProperty<>("serverId_u", true, DietCategory.class,
                new LongProperty(DietCategory.class, "serverId")));
    }
}
