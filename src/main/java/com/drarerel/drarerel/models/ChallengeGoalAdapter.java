package com.drarerel.drarerel.models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.f.j;

/**
 * This is used to convert from {@link ChallengeGoal} into
 * SQL statements.
 */
public final class ChallengeGoalAdapter extends com.raizlabs.android.dbflow.f.k {

    // Untyped entry points of the base adapter; each one delegates to the typed method below.
    @Override
    public com.raizlabs.android.dbflow.e.a.g_2 a(j model) {
        return primaryKeyClause((ChallengeGoal) model);
    }

    @Override
    public void a(ContentValues values, j model) {
        bindContentValuesWithId(values, (ChallengeGoal) model);
    }

    @Override
    public void a(Cursor cursor, j model) {
        loadFromCursor(cursor, (ChallengeGoal) model);
    }

    @Override
    public void a(com.raizlabs.android.dbflow.f.b.g_2 statement, j model, int start) {
        bindToStatement(statement, (ChallengeGoal) model, start);
    }

    @Override
    public void a(j model, Number id) {
        bindLocalId((ChallengeGoal) model, id);
    }

    @Override
    public boolean a(j model, com.raizlabs.android.dbflow.f.b.h_2 wrapper) {
        return exists((ChallengeGoal) model, wrapper);
    }

    @Override
    public j f() {
        return createModel();
    }

    /**
     * The definition argument is not stored, so the adapter holds no state of its own.
     */
    public ChallengeGoalAdapter(com.raizlabs.android.dbflow.config.c_2 definition) {
    }

    @Override
    public final Class<ChallengeGoal> a() {
        return ChallengeGoal.class;
    }

    /**
     * localId is the autoincrement key. IF NOT EXISTS lets this statement run again without
     * failing when the table already exists.
     */
    @Override
    public final String d() {
        return "CREATE TABLE IF NOT EXISTS `ChallengeGoal`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER,`goal` TEXT,`description` TEXT);";
    }

    @Override
    public final String b() {
        return "`ChallengeGoal`";
    }

    /**
     * Fills the placeholders of c() in order: serverId, goal, description. With start 0 these are
     * indexes 1 to 3. A null string is bound as SQL NULL rather than skipped, so every index is
     * always set.
     */
    public final void bindToStatement(com.raizlabs.android.dbflow.f.b.g_2 statement, ChallengeGoal goal, int start) {
        statement.a(1 + start,  goal.getServerId());
        if (goal.getGoal() != null) {
            statement.a(2 + start,  goal.getGoal());
        } else {
            statement.a(2 + start);
        }
        if (goal.getDescription() != null) {
            statement.a(3 + start,  goal.getDescription());
        } else {
            statement.a(3 + start);
        }
    }

    /**
     * Copies the row id assigned on insert into the goal.
     */
    public final void bindLocalId(ChallengeGoal goal, Number id) {
        goal.setLocalId(id.longValue());
    }

    /**
     * A goal with localId 0 or below returns false without a query. Otherwise it counts the rows
     * that match the primary key.
     */
    public final boolean exists(ChallengeGoal goal, com.raizlabs.android.dbflow.f.b.h_2 wrapper) {
        return goal.getLocalId() > 0 &&
                new com.raizlabs.android.dbflow.e.a.r(com.raizlabs.android.dbflow.e.a.m.a(new com.raizlabs.android.dbflow.e.a.a.c_2[0])).a(ChallengeGoal.class)
                .a(primaryKeyClause(goal)).a(wrapper) > 0;
    }

    public final com.raizlabs.android.dbflow.e.a.g_2 primaryKeyClause(ChallengeGoal goal) {
        com.raizlabs.android.dbflow.e.a.g_2 clause = com.raizlabs.android.dbflow.e.a.g_2.h();
        clause.b(ChallengeGoalColumns.localIdColumn.b(goal.getLocalId()));
        return clause;
    }

    /**
     * A missing column (index -1) or a NULL value gives 0 for the ids and null for the strings. A
     * reloaded goal therefore never keeps values from an earlier read.
     */
    public final void loadFromCursor(Cursor cursor, ChallengeGoal goal) {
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
     * Leaves localId out. Null strings are written with putNull, so the column is cleared rather
     * than left unchanged.
     */
    public final void bindContentValues(ContentValues values, ChallengeGoal goal) {
        values.put(ChallengeGoalColumns.serverIdColumn.e(), goal.getServerId());
        if (goal.getGoal() != null) {
            values.put(ChallengeGoalColumns.goalColumn.e(), goal.getGoal());
        } else {
            values.putNull(ChallengeGoalColumns.goalColumn.e());
        }
        if (goal.getDescription() != null) {
            values.put(ChallengeGoalColumns.descriptionColumn.e(), goal.getDescription());
        } else {
            values.putNull(ChallengeGoalColumns.descriptionColumn.e());
        }
    }

    /**
     * Used by the untyped entry point. It adds the existing localId ahead of the other columns.
     */
    public final void bindContentValuesWithId(ContentValues values, ChallengeGoal goal) {
        values.put(ChallengeGoalColumns.localIdColumn.e(), goal.getLocalId());
        bindContentValues(values, goal);
    }

    /**
     * The column order here must match the index order in bindToStatement.
     */
    @Override
    public final String c() {
        return "INSERT INTO `ChallengeGoal`(`serverId`,`goal`,`description`) VALUES (?,?,?)";
    }

    public final ChallengeGoal createModel() {
        return new ChallengeGoal();
    }


}
