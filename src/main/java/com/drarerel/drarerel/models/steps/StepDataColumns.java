/*
 * Holds the DBFlow property objects that name each StepData column. The adapters use them as
 * ContentValues keys and in WHERE clauses. The class also holds a single property converter
 * instance.
 */
package com.drarerel.drarerel.models.steps;

import com.raizlabs.android.dbflow.sql.language.property.FloatProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class StepDataColumns {

    /**
     * A single shared instance, created when the class loads.
     */
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter provider = new StepDataProvider();

    /**
     * The name strings must match the column names in the CREATE TABLE query and in the cursor
     * lookups, because they become both the map keys and the SQL column names.
     */
    public static final LongProperty localIdColumn = new LongProperty(StepData.class, "localId");

    /**
     * Typed as Boolean, although the column stores INTEGER 1 or 0.
     */
    public static final Property<Boolean> activeColumn = new Property<Boolean>(StepData.class, "active");

    public static final IntProperty activeSecondsColumn = new IntProperty(StepData.class, "activeSeconds");

    public static final FloatProperty caloriesColumn = new FloatProperty(StepData.class, "calories");

    public static final FloatProperty distanceColumn = new FloatProperty(StepData.class, "distance");

    public static final IntProperty sourceColumn = new IntProperty(StepData.class, "source");

    public static final IntProperty stepsCountColumn = new IntProperty(StepData.class, "stepsCount");

    public static final IntProperty stepsGoalColumn = new IntProperty(StepData.class, "stepsGoal");

    public static final LongProperty dateColumn = new LongProperty(StepData.class, "date");

    public static final Property<Boolean> updatedColumn = new Property<Boolean>(StepData.class, "updated");
}
