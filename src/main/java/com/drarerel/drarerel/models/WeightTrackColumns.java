package com.drarerel.drarerel.models;

/**
 *
 * This is used for conditions in SQLite queries.
 */
public final class WeightTrackColumns {

    /**
     * Each descriptor name must equal a column in the `WeightTrack` CREATE statement, or
     * conditions built from it point at nothing.
     */
    public static final com.raizlabs.android.dbflow.d.b_2 databaseDefinition = new WeightTrackDefinition();

    public final static com.raizlabs.android.dbflow.e.a.a.f_2 localIdColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(DiaryEntry.class, "localId");

    public final static com.raizlabs.android.dbflow.e.a.a.f_2 serverIdColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(DiaryEntry.class, "serverId");

    public final static com.raizlabs.android.dbflow.e.a.a.f_2 dateColumn = new com.raizlabs.android.dbflow.e.a.a.f_2(DiaryEntry.class, "date");

    public final static com.raizlabs.android.dbflow.e.a.a.b_2 countColumn = new com.raizlabs.android.dbflow.e.a.a.b_2(DiaryEntry.class, "count");

    public final static com.raizlabs.android.dbflow.e.a.a.g_2<Boolean> deletedColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(DiaryEntry.class, "deleted");

    /**
     * Declared as Boolean, but the row stores 1 or 0 in an INTEGER column.
     */
    public final static com.raizlabs.android.dbflow.e.a.a.g_2<Boolean> updatedColumn = new com.raizlabs.android.dbflow.e.a.a.g_2<>(DiaryEntry.class, "updated");


}
