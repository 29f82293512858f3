package com.drarerel.drarerel.models;

/**
 * Names here must match those in the CREATE TABLE and the strings readFromCursor looks up. On a
 * mismatch, reads fall back to the default values.
 */
public final class UserParametersColumns {

    public static final com.raizlabs.android.dbflow.d.b_2 allColumns = new UserParametersDefaultHolder();

    public static final com.raizlabs.android.dbflow.e.a.a.f_2 localIdColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(UserParameters.class, "localId");

    public static final com.raizlabs.android.dbflow.e.a.a.f_2 serverIdColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(UserParameters.class, "serverId");

    public static final com.raizlabs.android.dbflow.e.a.a.f_2 birthdayColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(UserParameters.class, "birthday");

    public static final com.raizlabs.android.dbflow.e.a.a.e_2 genderColumn = new com.raizlabs.android.dbflow.e.a.a.e_2(UserParameters.class, "gender");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 heightColumn = new com.raizlabs.android.dbflow.e.a.a.b_2(UserParameters.class, "height");

    public static final com.raizlabs.android.dbflow.e.a.a.e_2 lifestyleColumn = new com.raizlabs.android.dbflow.e.a.a.e_2(UserParameters.class, "lifestyle");

    public static final com.raizlabs.android.dbflow.e.a.a.e_2 waterGoalColumn = new com.raizlabs.android.dbflow.e.a.a.e_2(UserParameters.class, "waterGoal");

    /**
     * Named currentWeight and goalWeight in the table, while the model fields are weightCurrent
     * and weightGoal.
     */
    public static final com.raizlabs.android.dbflow.e.a.a.b_2 currentWeightColumn = new com.raizlabs.android.dbflow.e.a.a.b_2(UserParameters.class, "currentWeight");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 goalWeightColumn = new com.raizlabs.android.dbflow.e.a.a.b_2(UserParameters.class, "goalWeight");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 weightGoalWeeklyColumn = new com.raizlabs.android.dbflow.e.a.a.b_2(UserParameters.class, "weightGoalWeekly");

    public static final com.raizlabs.android.dbflow.e.a.a.b_2 weightInitialColumn = new com.raizlabs.android.dbflow.e.a.a.b_2(UserParameters.class, "weightInitial");

    /**
     * Typed Boolean, but the column holds 1 or 0 as INTEGER.
     */
    public static final com.raizlabs.android.dbflow.e.a.a.g_2<Boolean> updatedColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(UserParameters.class, "updated");
}
