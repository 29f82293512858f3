/*
 * Declares one typed DBFlow property per `DietDay` column. DietDayAdapter takes its ContentValues
 * keys from these and builds its localId key condition from localId.
 */
package com.drarerel.drarerel.models.diet;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column handles for `DietDay`. Each name string must match a column in the CREATE TABLE statement
 * returned by DietDayAdapter.getCreationQuery().
 */
public final class DietDayTable {

    /**
     * Holds a DietDayProvider instance, a class that declares no members of its own.
     */
    public static final PropertyConverter provider = new DietDayProvider();

    /**
     * The only property used by DietDayAdapter.getPrimaryKeyCondition, so it decides which row the
     * key condition selects.
     */
    public static final LongProperty localId = new LongProperty(DietDay.class, "localId");

    /**
     * A LongProperty, like dietId below, matching the bindLong writes and getLong reads in
     * DietDayAdapter.
     */
    public static final LongProperty serverId = new LongProperty(DietDay.class, "serverId");

    public static final LongProperty dietId = new LongProperty(DietDay.class, "dietId");

    /**
     * An IntProperty, matching the getInt read of dayNumber in loadFromCursor.
     */
    public static final IntProperty dayNumber =new IntProperty(DietDay.class, "dayNumber");

    public static final Property<String> breakfast = new Property<>(DietDay.class, "breakfast");

    public static final Property<String> lunch = new Property<>(DietDay.class, "lunch");

    public static final Property<String> dinner = new Property<>(DietDay.class, "dinner");

    /**
     * Named firstSnack here and in the SQL, although the model accessors are getSnack1 and
     * setSnack1.
     */
    public static final Property<String> firstSnack = new Property<>(DietDay.class, "firstSnack");

    public static final Property<String> secondSnack = new Property<>(DietDay.class, "secondSnack");

}
