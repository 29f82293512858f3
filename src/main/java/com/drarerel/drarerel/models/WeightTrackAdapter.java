package com.drarerel.drarerel.models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.f.j;

/**
 * This is used to convert from {@link com.drarerel.drarerel.models.DiaryEntry} into
 * SQL statements.
 */
public final class WeightTrackAdapter extends com.raizlabs.android.dbflow.f.k {

    // Untyped entry points of the base adapter; each one delegates to the typed method below.
    @Override
    public com.raizlabs.android.dbflow.e.a.g_2 a(j model) {
        return primaryKeyClause((DiaryEntry) model);
    }

    @Override
    public void a(ContentValues values, j model) {
        bindContentValuesWithId(values, (DiaryEntry) model);
    }

    @Override
    public void a(Cursor cursor, j model) {
        loadFromCursor(cursor, (DiaryEntry) model);
    }

    @Override
    public void a(com.raizlabs.android.dbflow.f.b.g_2 statement, j model, int start) {
        bindToStatement(statement, (DiaryEntry) model, start);
    }

    @Override
    public void a(j model, Number id) {
        bindAutoIncrementId((DiaryEntry) model, id);
    }

    @Override
    public boolean a(j model, com.raizlabs.android.dbflow.f.b.h_2 wrapper) {
        return exists((DiaryEntry) model, wrapper);
    }

    @Override
    public j f() {
        return createModel();
    }

    /**
     * The definition argument is not stored, so the adapter holds no state of its own.
     */
    public WeightTrackAdapter(com.raizlabs.android.dbflow.config.c_2 definition) {
    }

    @Override
    public final Class<DiaryEntry> a() {
        return DiaryEntry.class;
    }

    /**
     * Only localId is a key, and the table assigns it. IF NOT EXISTS lets this statement run again
     * without failing when the table already exists.
     */
    @Override
    public final String d() {
        return "CREATE TABLE IF NOT EXISTS `WeightTrack`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER,`date` INTEGER,`count` REAL,`deleted` INTEGER,`updated` INTEGER);";
    }

    @Override
    public final String b() {
        return "`WeightTrack`";
    }

    /**
     * Fills the five placeholders of c() in its column order: serverId, date, count, deleted,
     * updated. With start 0 these are indexes 1 to 5. The flags are stored as 1 or 0. localId is
     * never bound here, so the table assigns it.
     */
    public final void bindToStatement(com.raizlabs.android.dbflow.f.b.g_2 statement, DiaryEntry weight, int start) {
        statement.a(1 + start,  weight.getId());
        statement.a(2 + start,  weight.getDate());
        statement.a(3 + start,  weight.getCount());
        statement.a(4 + start,  weight.isSynced() ? 1L : 0L);
        statement.a(5 + start,  weight.isDirty() ? 1L : 0L);
    }

    /**
     * Copies the row id assigned on insert back into the entry, so later key lookups find the row.
     */
    public final void bindAutoIncrementId(DiaryEntry weight, Number id) {
        weight.localId = id.longValue();
    }

    /**
     * An entry with localId 0 or below counts as unsaved and returns false without running a
     * query. Otherwise it counts the rows that match the primary key.
     */
    public final boolean exists(DiaryEntry weight, com.raizlabs.android.dbflow.f.b.h_2 wrapper) {
        return weight.localId > 0 &&
                new com.raizlabs.android.dbflow.e.a.r(com.raizlabs.android.dbflow.e.a.m.a(new com.raizlabs.android.dbflow.e.a.a.c_2[0])).a(DiaryEntry.class)
                .a(primaryKeyClause(weight)).a(wrapper) > 0;
    }

    public final com.raizlabs.android.dbflow.e.a.g_2 primaryKeyClause(DiaryEntry weight) {
        com.raizlabs.android.dbflow.e.a.g_2 clause = com.raizlabs.android.dbflow.e.a.g_2.h();
        clause.b(WeightTrackColumns.localIdColumn.b(weight.localId));
        return clause;
    }

    /**
     * A column that is missing from the cursor (index -1) or holds NULL gives 0 or false, so a
     * partial projection still loads. A flag is true only when the stored value is exactly 1.
     */
    public final void loadFromCursor(Cursor cursor, DiaryEntry weight) {
        int localIdIndex = cursor.getColumnIndex("localId");
        if (localIdIndex!= -1 && !cursor.isNull(localIdIndex)) {
            weight.localId = cursor.getLong(localIdIndex);
        } else {
            weight.localId = 0;
        }

        int serverIdIndex = cursor.getColumnIndex("serverId");
        if (serverIdIndex!= -1 && !cursor.isNull(serverIdIndex)) {
            weight.setId(cursor.getLong(serverIdIndex));
        } else {
            weight.setId(0);
        }

        int dateIndex = cursor.getColumnIndex("date");
        if (dateIndex!= -1 && !cursor.isNull(dateIndex)) {
            weight.setDate(cursor.getLong(dateIndex));
        } else {
            weight.setDate(0);
        }

        int countIndex = cursor.getColumnIndex("count");
        if (countIndex!= -1 && !cursor.isNull(countIndex)) {
            weight.setCount(cursor.getFloat(countIndex));
        } else {
            weight.setCount(0);
        }

        int deletedIndex = cursor.getColumnIndex("deleted");
        if (deletedIndex!= -1 && !cursor.isNull(deletedIndex)) {
            weight.setSynced(cursor.getInt(deletedIndex) == 1);
        } else {
            weight.setSynced(false);
        }

        int updatedIndex = cursor.getColumnIndex("updated");
        if (updatedIndex!= -1 && !cursor.isNull(updatedIndex)) {
            weight.setDirty(cursor.getInt(updatedIndex) == 1);
        } else {
            weight.setDirty(false);
        }
    }

    /**
     * Leaves localId out. The key names come from WeightTrackColumns and must match the column
     * names in d().
     */
    public final void bindContentValues(ContentValues values, DiaryEntry weight) {
        values.put(WeightTrackColumns.serverIdColumn.e(), weight.getId());
        values.put(WeightTrackColumns.dateColumn.e(), weight.getDate());
        values.put(WeightTrackColumns.countColumn.e(), weight.getCount());
        values.put(WeightTrackColumns.deletedColumn.e(), weight.isSynced() ? 1 : 0);
        values.put(WeightTrackColumns.updatedColumn.e(), weight.isDirty() ? 1 : 0);
    }

    /**
     * Used by the untyped entry point. It adds the existing localId before the other columns.
     */
    public final void bindContentValuesWithId(ContentValues values, DiaryEntry weight) {
        values.put(WeightTrackColumns.localIdColumn.e(), weight.localId);
        bindContentValues(values, weight);
    }

    /**
     * The column order here must match the index order used in bindToStatement.
     */
    @Override
    public final String c() {
        return "INSERT INTO `WeightTrack`(`serverId`,`date`,`count`,`deleted`,`updated`) VALUES (?,?,?,?,?)";
    }

    public final DiaryEntry createModel() {
        return new DiaryEntry();
    }


}
