/*
 * Maps DiaryEntry objects to and from the WeightTrack SQLite table for DBFlow. It supplies the
 * creation SQL, binds entries into the insert statement or ContentValues, loads them from cursors,
 * and matches rows on localId. Column names differ from the model's accessors: serverId holds
 * getId(), deleted holds isSynced(), and updated holds isDirty(), each stored as 1 or 0. The
 * untyped overrides cast to DiaryEntry and delegate, so any other model type throws
 * ClassCastException. Inserts leave localId out, and updateAutoIncrement then writes the generated
 * key straight into the entry's localId field.
 */
package com.drarerel.drarerel.models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.Model;

/**
 * This is used to convert from {@link com.drarerel.drarerel.models.DiaryEntry} into
 * SQL statements.
 */
public final class WeightTrackAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {

    // Untyped entry points of the base adapter; each one delegates to the typed method below.
    @Override
    public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(Model model) {
        return primaryKeyClause((DiaryEntry) model);
    }

    @Override
    public void bindToContentValues(ContentValues values, Model model) {
        // Includes localId along with the five other columns, unlike the insert statement.
        bindContentValuesWithId(values, (DiaryEntry) model);
    }

    @Override
    public void loadFromCursor(Cursor cursor, Model model) {
        loadFromCursor(cursor, (DiaryEntry) model);
    }

    @Override
    public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Model model, int start) {
        bindToStatement(statement, (DiaryEntry) model, start);
    }

    @Override
    public void updateAutoIncrement(Model model, Number id) {
        // Stores the new row id as localId, so exists and primaryKeyClause can find the row
        // afterwards.
        bindAutoIncrementId((DiaryEntry) model, id);
    }

    @Override
    public boolean exists(Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        return exists((DiaryEntry) model, wrapper);
    }

    @Override
    public Model newInstance() {
        return createModel();
    }

    /**
     * The holder argument is not kept.
     */
    public WeightTrackAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder definition) {
    }

    @Override
    public final Class<DiaryEntry> getModelClass() {
        return DiaryEntry.class;
    }

    @Override
    public final String getCreationQuery() {
        // count is REAL and both flags are INTEGER holding 1 or 0. These names must match
        // WeightTrackColumns and loadFromCursor.
        return "CREATE TABLE IF NOT EXISTS `WeightTrack`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER,`date` INTEGER,`count` REAL,`deleted` INTEGER,`updated` INTEGER);";
    }

    @Override
    public final String getTableName() {
        return "`WeightTrack`";
    }

    /**
     * Fills the five placeholders of getInsertStatementQuery() in its column order: serverId, date, count, deleted,
     * updated. With start 0 these are indexes 1 to 5. The flags are stored as 1 or 0. localId is
     * never bound here, so the table assigns it.
     */
    public final void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DiaryEntry weight, int start) {
        statement.bindLong(1 + start,  weight.getId());
        statement.bindLong(2 + start,  weight.getDate());
        // Bound as a double to the REAL column.
        statement.bindDouble(3 + start,  weight.getCount());
        // The deleted column receives isSynced() and the updated column receives isDirty(); for
        // example, synced true and dirty false are stored as 1 and 0.
        statement.bindLong(4 + start,  weight.isSynced() ? 1L : 0L);
        statement.bindLong(5 + start,  weight.isDirty() ? 1L : 0L);
    }

    public final void bindAutoIncrementId(DiaryEntry weight, Number id) {
        // Writes the field directly instead of going through a setter.
        weight.localId = id.longValue();
    }

    public final boolean exists(DiaryEntry weight, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // Short-circuits to false for localId 0 or less; otherwise it counts rows with that
        // localId and returns true when the count is above 0.
        return weight.localId > 0 &&
                new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(DiaryEntry.class)
                .where(primaryKeyClause(weight)).count(wrapper) > 0;
    }

    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup primaryKeyClause(DiaryEntry weight) {
        com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        // localId is the only key column, so the clause has one condition.
        clause.and(WeightTrackColumns.localIdColumn.is(weight.localId));
        return clause;
    }

    public final void loadFromCursor(Cursor cursor, DiaryEntry weight) {
        // Each column that is missing (index -1) or NULL falls back to 0 or false, so a partial
        // projection still loads.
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
            // Read back as a float.
            weight.setCount(cursor.getFloat(countIndex));
        } else {
            weight.setCount(0);
        }

        int deletedIndex = cursor.getColumnIndex("deleted");
        if (deletedIndex!= -1 && !cursor.isNull(deletedIndex)) {
            // Only the value 1 reads as true; any other stored value, such as 2, reads as false.
            weight.setSynced(cursor.getInt(deletedIndex) == 1);
        } else {
            weight.setSynced(false);
        }

        int updatedIndex = cursor.getColumnIndex("updated");
        if (updatedIndex!= -1 && !cursor.isNull(updatedIndex)) {
            // As above: updated is true only when the stored value is exactly 1.
            weight.setDirty(cursor.getInt(updatedIndex) == 1);
        } else {
            weight.setDirty(false);
        }
    }

    /**
     * Leaves localId out. The key names come from WeightTrackColumns and must match the column
     * names in getCreationQuery().
     */
    public final void bindContentValues(ContentValues values, DiaryEntry weight) {
        values.put(WeightTrackColumns.serverIdColumn.getCursorKey(), weight.getId());
        values.put(WeightTrackColumns.dateColumn.getCursorKey(), weight.getDate());
        values.put(WeightTrackColumns.countColumn.getCursorKey(), weight.getCount());
        // Same 1/0 encoding as bindToStatement, so both write paths store the flags identically.
        values.put(WeightTrackColumns.deletedColumn.getCursorKey(), weight.isSynced() ? 1 : 0);
        values.put(WeightTrackColumns.updatedColumn.getCursorKey(), weight.isDirty() ? 1 : 0);
    }

    public final void bindContentValuesWithId(ContentValues values, DiaryEntry weight) {
        // localId is put first, then the five remaining columns.
        values.put(WeightTrackColumns.localIdColumn.getCursorKey(), weight.localId);
        bindContentValues(values, weight);
    }

    @Override
    public final String getInsertStatementQuery() {
        // The placeholder order must match indexes 1 to 5 in bindToStatement.
        return "INSERT INTO `WeightTrack`(`serverId`,`date`,`count`,`deleted`,`updated`) VALUES (?,?,?,?,?)";
    }

    public final DiaryEntry createModel() {
        // Returns a blank entry, which loadFromCursor then fills.
        return new DiaryEntry();
    }


}
