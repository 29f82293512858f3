/*
 * Maps ChallengeGoal objects to and from the ChallengeGoal SQLite table for DBFlow. It supplies
 * the table's creation SQL, binds objects into the insert statement or ContentValues, loads them
 * from cursors, and builds the localId key clause used for lookups. The base class calls the
 * untyped overrides, each of which casts to ChallengeGoal and delegates, so any other model type
 * throws ClassCastException. Inserts leave localId out so SQLite assigns it, and
 * updateAutoIncrement then writes the new key back onto the object.
 */
package com.drarerel.drarerel.models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.Model;

/**
 * This is used to convert from {@link ChallengeGoal} into
 * SQL statements.
 */
public final class ChallengeGoalAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {

    // Untyped entry points of the base adapter; each one delegates to the typed method below.
    @Override
    public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(Model model) {
        return primaryKeyClause((ChallengeGoal) model);
    }

    @Override
    public void bindToContentValues(ContentValues values, Model model) {
        // Unlike the insert statement, this path includes localId along with the other three
        // columns.
        bindContentValuesWithId(values, (ChallengeGoal) model);
    }

    @Override
    public void loadFromCursor(Cursor cursor, Model model) {
        loadFromCursor(cursor, (ChallengeGoal) model);
    }

    @Override
    public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Model model, int start) {
        bindToStatement(statement, (ChallengeGoal) model, start);
    }

    @Override
    public void updateAutoIncrement(Model model, Number id) {
        // After an insert, the generated row id arrives here and becomes localId, so later exists
        // and update lookups find the row.
        bindLocalId((ChallengeGoal) model, id);
    }

    @Override
    public boolean exists(Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        return exists((ChallengeGoal) model, wrapper);
    }

    @Override
    public Model newInstance() {
        return createModel();
    }

    /**
     * The holder argument is not kept; the adapter needs no state.
     */
    public ChallengeGoalAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder definition) {
    }

    @Override
    public final Class<ChallengeGoal> getModelClass() {
        return ChallengeGoal.class;
    }

    @Override
    public final String getCreationQuery() {
        // The column names here must match the keys in ChallengeGoalColumns and the names read in
        // loadFromCursor. IF NOT EXISTS makes repeated creation a no-op.
        return "CREATE TABLE IF NOT EXISTS `ChallengeGoal`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER,`goal` TEXT,`description` TEXT);";
    }

    @Override
    public final String getTableName() {
        return "`ChallengeGoal`";
    }

    /**
     * Fills the placeholders of getInsertStatementQuery() in order: serverId, goal, description. With start 0 these are
     * indexes 1 to 3. A null string is bound as SQL NULL rather than skipped, so every index is
     * always set.
     */
    public final void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, ChallengeGoal goal, int start) {
        // serverId is always bound, as 0 when the JSON had no "id".
        statement.bindLong(1 + start,  goal.getServerId());
        if (goal.getGoal() != null) {
            statement.bindString(2 + start,  goal.getGoal());
        } else {
            statement.bindNull(2 + start);
        }
        if (goal.getDescription() != null) {
            statement.bindString(3 + start,  goal.getDescription());
        } else {
            statement.bindNull(3 + start);
        }
    }

    public final void bindLocalId(ChallengeGoal goal, Number id) {
        // Narrows whatever Number type the insert returned to long.
        goal.setLocalId(id.longValue());
    }

    public final boolean exists(ChallengeGoal goal, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // The && short-circuits, so a localId of 0 or less returns false without a query.
        // Otherwise it counts rows with that localId; for example, localId 5 with its row present
        // gives count 1 and therefore true.
        return goal.getLocalId() > 0 &&
                new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(ChallengeGoal.class)
                .where(primaryKeyClause(goal)).count(wrapper) > 0;
    }

    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup primaryKeyClause(ChallengeGoal goal) {
        // A single condition, localId = value, because localId is the only primary key column.
        com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        clause.and(ChallengeGoalColumns.localIdColumn.is(goal.getLocalId()));
        return clause;
    }

    public final void loadFromCursor(Cursor cursor, ChallengeGoal goal) {
        // A column that is missing from the cursor (index -1) or NULL falls back to 0 or null. A
        // projection without localId therefore yields objects with localId 0, which exists()
        // treats as unsaved.
        int localIdIndex = cursor.getColumnIndex("localId");
        if (localIdIndex!= -1 && !cursor.isNull(localIdIndex)) {
            goal.setLocalId(cursor.getLong(localIdIndex));
        } else {
            goal.setLocalId(0);
        }

        int serverIdIndex = cursor.getColumnIndex("serverId");
        if (serverIdIndex!= -1 && !cursor.isNull(serverIdIndex)) {
            goal.setServerId(cursor.getLong(serverIdIndex));
        } else {
            goal.setServerId(0);
        }

        int goalIndex = cursor.getColumnIndex("goal");
        if (goalIndex!= -1 && !cursor.isNull(goalIndex)) {
            goal.setGoal(cursor.getString(goalIndex));
        } else {
            goal.setGoal(null);
        }

        int descriptionIndex = cursor.getColumnIndex("description");
        if (descriptionIndex!= -1 && !cursor.isNull(descriptionIndex)) {
            goal.setDescription(cursor.getString(descriptionIndex));
        } else {
            goal.setDescription(null);
        }
    }

    /**
     * Leaves localId out. A null string is written as an explicit null entry, so every one of the
     * three keys is always present.
     */
    public final void bindContentValues(ContentValues values, ChallengeGoal goal) {
        values.put(ChallengeGoalColumns.serverIdColumn.getCursorKey(), goal.getServerId());
        if (goal.getGoal() != null) {
            values.put(ChallengeGoalColumns.goalColumn.getCursorKey(), goal.getGoal());
        } else {
            values.putNull(ChallengeGoalColumns.goalColumn.getCursorKey());
        }
        if (goal.getDescription() != null) {
            values.put(ChallengeGoalColumns.descriptionColumn.getCursorKey(), goal.getDescription());
        } else {
            values.putNull(ChallengeGoalColumns.descriptionColumn.getCursorKey());
        }
    }

    public final void bindContentValuesWithId(ContentValues values, ChallengeGoal goal) {
        // localId is put first, and bindContentValues then adds the remaining three keys.
        values.put(ChallengeGoalColumns.localIdColumn.getCursorKey(), goal.getLocalId());
        bindContentValues(values, goal);
    }

    @Override
    public final String getInsertStatementQuery() {
        // The placeholder order must stay serverId, goal, description to match indexes 1 to 3 in
        // bindToStatement.
        return "INSERT INTO `ChallengeGoal`(`serverId`,`goal`,`description`) VALUES (?,?,?)";
    }

    public final ChallengeGoal createModel() {
        // Returns a blank object, which loadFromCursor then fills.
        return new ChallengeGoal();
    }


}
