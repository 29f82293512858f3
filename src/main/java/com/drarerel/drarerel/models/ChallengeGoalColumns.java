package com.drarerel.drarerel.models;

/**
 *
 * This is used for conditions in SQLite queries.
 */
public final class ChallengeGoalColumns {

    /**
     * The descriptor names must match the column names in the `ChallengeGoal` CREATE statement and
     * in loadFromCursor.
     */
    public static final com.raizlabs.android.dbflow.d.b_2 databaseDefinition = new ChallengeGoalDefinition();

    /**
     * Used by primaryKeyClause to build the row lookup.
     */
    public final static com.raizlabs.android.dbflow.e.a.a.f_2 localIdColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(ChallengeGoal.class, "localId");

    public final static com.raizlabs.android.dbflow.e.a.a.f_2 serverIdColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(ChallengeGoal.class, "serverId");

    public final static com.raizlabs.android.dbflow.e.a.a.g_2<String> goalColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(ChallengeGoal.class, "goal");

    public final static com.raizlabs.android.dbflow.e.a.a.g_2<String> descriptionColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(ChallengeGoal.class, "description");


}
