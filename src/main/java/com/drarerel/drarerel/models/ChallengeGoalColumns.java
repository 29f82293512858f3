/*
 * Column handles for building conditions on the ChallengeGoal table. Each pairs the model class
 * with a column name that must equal the name in the adapter's creation query, because the adapter
 * also uses these handles as ContentValues keys.
 */
package com.drarerel.drarerel.models;

/**
 *
 * This is used for conditions in SQLite queries.
 */
public final class ChallengeGoalColumns {

    /**
     * Holds an instance of ChallengeGoalDefinition, which declares no members of its own.
     */
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter databaseDefinition = new ChallengeGoalDefinition();

    /**
     * Used by ChallengeGoalAdapter.primaryKeyClause to match rows by localId.
     */
    public final static com.raizlabs.android.dbflow.sql.language.property.LongProperty localIdColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(ChallengeGoal.class, "localId");

    public final static com.raizlabs.android.dbflow.sql.language.property.LongProperty serverIdColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(ChallengeGoal.class, "serverId");

    public final static com.raizlabs.android.dbflow.sql.language.property.Property<String> goalColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(ChallengeGoal.class, "goal");

    public final static com.raizlabs.android.dbflow.sql.language.property.Property<String> descriptionColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(ChallengeGoal.class, "description");


}
