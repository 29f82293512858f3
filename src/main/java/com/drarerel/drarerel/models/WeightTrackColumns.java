/*
 * Column handles for conditions on DiaryEntry rows in the WeightTrack table.
 * ChallengeGoalAdapter-style code in WeightTrackAdapter uses them both in key clauses and as
 * ContentValues keys, so each name must equal a column in its creation query. Property types set
 * the comparison value: long for localId, serverId and date, float for count, and Boolean for the
 * two flags, although the table stores them as integers 1 and 0.
 */
package com.drarerel.drarerel.models;

/**
 *
 * This is used for conditions in SQLite queries.
 */
public final class WeightTrackColumns {

    /**
     * Holds an instance of WeightTrackDefinition, which declares no members of its own.
     */
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter databaseDefinition = new WeightTrackDefinition();

    /**
     * Used by WeightTrackAdapter.primaryKeyClause to match rows by localId.
     */
    public final static com.raizlabs.android.dbflow.sql.language.property.LongProperty localIdColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(DiaryEntry.class, "localId");

    public final static com.raizlabs.android.dbflow.sql.language.property.LongProperty serverIdColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(DiaryEntry.class, "serverId");

    public final static com.raizlabs.android.dbflow.sql.language.property.LongProperty dateColumn = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(DiaryEntry.class, "date");

    public final static com.raizlabs.android.dbflow.sql.language.property.FloatProperty countColumn = new com.raizlabs.android.dbflow.sql.language.property.FloatProperty(DiaryEntry.class, "count");

    /**
     * WeightTrackAdapter stores isSynced() in this column and isDirty() in the updated column
     * below.
     */
    public final static com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> deletedColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(DiaryEntry.class, "deleted");

    public final static com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> updatedColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<>(DiaryEntry.class, "updated");


}
