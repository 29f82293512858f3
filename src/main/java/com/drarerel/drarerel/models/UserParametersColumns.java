/*
 * Declares one typed DBFlow property for each column of the UserParameters table.
 * UserParametersAdapter uses these for its ContentValues keys and for the localId where clause.
 * Each property carries the SQL column name rather than the model field name, so the weight fields
 * appear here as currentWeight and goalWeight. The property type sets the value type used in
 * conditions: LongProperty for the integer id and birthday columns, IntProperty and FloatProperty
 * for the rest. The updated column uses a generic Boolean property even though the table stores 1
 * or 0.
 */
package com.drarerel.drarerel.models;

public final class UserParametersColumns {

    /**
     * Holds an instance of UserParametersDefaultHolder, which declares no members of its own.
     */
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter allColumns = new UserParametersDefaultHolder();

    /**
     * The only property used in the primary condition that UserParametersAdapter builds, and it is
     * also the key put first by putValuesWithLocalId.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty localIdColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(UserParameters.class, "localId");

    public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty serverIdColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(UserParameters.class, "serverId");

    public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty birthdayColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(UserParameters.class, "birthday");

    public static final com.raizlabs.android.dbflow.sql.language.property.IntProperty genderColumn = new com.raizlabs.android.dbflow.sql.language.property.IntProperty(UserParameters.class, "gender");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty heightColumn = new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(UserParameters.class, "height");

    public static final com.raizlabs.android.dbflow.sql.language.property.IntProperty lifestyleColumn = new com.raizlabs.android.dbflow.sql.language.property.IntProperty(UserParameters.class, "lifestyle");

    public static final com.raizlabs.android.dbflow.sql.language.property.IntProperty waterGoalColumn = new com.raizlabs.android.dbflow.sql.language.property.IntProperty(UserParameters.class, "waterGoal");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty currentWeightColumn = new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(UserParameters.class, "currentWeight");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty goalWeightColumn = new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(UserParameters.class, "goalWeight");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty weightGoalWeeklyColumn = new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(UserParameters.class, "weightGoalWeekly");

    public static final com.raizlabs.android.dbflow.sql.language.property.FloatProperty weightInitialColumn = new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(UserParameters.class, "weightInitial");

    /**
     * Typed as Boolean, while putValues writes 1 or 0 under this key and readFromCursor reads it
     * back as an int.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> updatedColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(UserParameters.class, "updated");
}
