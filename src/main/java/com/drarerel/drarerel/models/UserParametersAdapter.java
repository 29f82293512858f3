/*
 * Converts UserParameters to and from rows of the UserParameters table for DBFlow. Each override
 * taking a plain Model casts it to UserParameters and delegates to a typed method, so any other
 * model type throws ClassCastException. Writes go either through ContentValues, with or without
 * localId, or through the prepared INSERT OR REPLACE that bindStatement fills. That insert leaves
 * localId to AUTOINCREMENT, and updateAutoIncrement then copies the generated key back into the
 * model. Reads fill every field from a cursor by column name. Row identity for exists and
 * primary-key conditions is the localId condition from buildPrimaryWhere.
 */
package com.drarerel.drarerel.models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.Model;

/**
 * Maps UserParameters to the `UserParameters` table. The column order in getInsertStatementQuery() and bindStatement
 * must stay in step.
 */
public final class UserParametersAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {

    // untyped entry points, delegating to the typed methods below
    @Override
    public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(Model model) {
        return buildPrimaryWhere((UserParameters) model);
    }

    @Override
    public void bindToContentValues(ContentValues values, Model model) {
        putValuesWithLocalId(values, (UserParameters) model);
    }

    @Override
    public void loadFromCursor(Cursor cursor, Model model) {
        readFromCursor(cursor, (UserParameters) model);
    }

    @Override
    public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Model model, int start) {
        bindStatement(statement, (UserParameters) model, start);
    }

    @Override
    public void updateAutoIncrement(Model model, Number number) {
        // Receives the generated key as a Number and narrows it with longValue, so the model's
        // later exists checks and primary conditions match the inserted row.
        setLocalIdFromNumber((UserParameters) model, number);
    }

    @Override
    public boolean exists(Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
        return exists((UserParameters) model, databaseWrapper);
    }

    @Override
    public Model newInstance() {
        return createInstance();
    }

    /**
     * The DatabaseHolder argument is accepted but not stored; the adapter keeps no state, and
     * every method works only from its arguments.
     */
    public UserParametersAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder databaseDefinition) {
    }

    @Override
    public final Class<UserParameters> getModelClass() {
        return UserParameters.class;
    }

    @Override
    public final String getTableName() {
        // Returned with backticks, in the same form the table name takes inside the SQL strings
        // below.
        return "`UserParameters`";
    }

    public final void setLocalIdFromNumber(UserParameters model, Number number) {
        model.localId = number.longValue();
    }

    /**
     * Writes every column except localId. Updated becomes 1 or 0 to match its INTEGER column, and
     * waterGoal goes through getWaterGoal, so a 0 is written as 2000.
     */
    public final void putValues(ContentValues values, UserParameters model) {
        values.put(UserParametersColumns.serverIdColumn.getCursorKey(), model.getServerId());
        values.put(UserParametersColumns.birthdayColumn.getCursorKey(), model.getBirthday());
        values.put(UserParametersColumns.genderColumn.getCursorKey(), model.getGender());
        values.put(UserParametersColumns.heightColumn.getCursorKey(), model.getHeight());
        values.put(UserParametersColumns.lifestyleColumn.getCursorKey(), model.getLifestyle());
        values.put(UserParametersColumns.waterGoalColumn.getCursorKey(), model.getWaterGoal());
        // Model and column names differ here: weightCurrent goes to currentWeight and weightGoal
        // goes to goalWeight, matching the SQL strings and readFromCursor.
        values.put(UserParametersColumns.currentWeightColumn.getCursorKey(), model.getWeightCurrent());
        values.put(UserParametersColumns.goalWeightColumn.getCursorKey(), model.getWeightGoal());
        values.put(UserParametersColumns.weightGoalWeeklyColumn.getCursorKey(), model.getWeightGoalWeekly());
        values.put(UserParametersColumns.weightInitialColumn.getCursorKey(), model.getWeightInitial());
        values.put(UserParametersColumns.updatedColumn.getCursorKey(), model.isUpdated() ? 1 : 0);
    }

    /**
     * Adds localId and then delegates for the rest; the untyped bindToContentValues uses this
     * variant, so the key is included there.
     */
    public final void putValuesWithLocalId(ContentValues values, UserParameters model) {
        values.put(UserParametersColumns.localIdColumn.getCursorKey(), model.localId);
        this.putValues(values, model);
    }

    /**
     * Indexes 1 to 11 follow the column order of the INSERT in getInsertStatementQuery(), shifted by start. Reordering
     * either one misbinds every later value.
     */
    public final void bindStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, UserParameters model, int start) {
        statement.bindLong(1 + start, model.getServerId());
        statement.bindLong(2 + start, model.getBirthday());
        statement.bindLong(3 + start, model.getGender());
        // Float fields are bound with bindDouble, which widens each value to double for its REAL
        // column.
        statement.bindDouble(4 + start, model.getHeight());
        statement.bindLong(5 + start, model.getLifestyle());
        statement.bindLong(6 + start, model.getWaterGoal());
        statement.bindDouble(7 + start, model.getWeightCurrent());
        statement.bindDouble(8 + start, model.getWeightGoal());
        statement.bindDouble(9 + start, model.getWeightGoalWeekly());
        statement.bindDouble(10 + start, model.getWeightInitial());
        statement.bindLong(11 + start, model.isUpdated() ? 1L : 0L);
    }

    @Override
    public final String getInsertStatementQuery() {
        // localId is left out so that AUTOINCREMENT assigns it. With OR REPLACE, a later insert
        // carrying a serverId already in the table, where it is UNIQUE, removes the earlier row
        // and inserts a new one instead of failing.
        return "INSERT OR REPLACE INTO `UserParameters`(`serverId`,`birthday`,`gender`,`height`,`lifestyle`,`waterGoal`,`currentWeight`,`goalWeight`,`weightGoalWeekly`,`weightInitial`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // localId is the primary key that buildPrimaryWhere matches on. The UNIQUE on serverId is
        // the conflict that the OR REPLACE in the insert settles.
        return "CREATE TABLE IF NOT EXISTS `UserParameters`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER UNIQUE,`birthday` INTEGER,`gender` INTEGER,`height` REAL,`lifestyle` INTEGER,`waterGoal` INTEGER,`currentWeight` REAL,`goalWeight` REAL,`weightGoalWeekly` REAL,`weightInitial` REAL,`updated` INTEGER);";
    }

    /**
     * Looks each column up by name, so the cursor's column order does not matter, and a column
     * absent from the projection gives index -1. A missing column or an SQL NULL falls back to 0,
     * 0.0F or false rather than throwing.
     */
    public final void readFromCursor(Cursor cursor, UserParameters model) {
        boolean updated = true;
        int index = cursor.getColumnIndex("localId");
        if (index != -1 && !cursor.isNull(index)) {
            model.localId = cursor.getLong(index);
        } else {
            model.localId = 0L;
        }

        index = cursor.getColumnIndex("serverId");
        if (index != -1 && !cursor.isNull(index)) {
            model.setServerId(cursor.getLong(index));
        } else {
            model.setServerId(0L);
        }

        index = cursor.getColumnIndex("birthday");
        if (index != -1 && !cursor.isNull(index)) {
            model.setBirthday(cursor.getLong(index));
        } else {
            model.setBirthday(0L);
        }

        index = cursor.getColumnIndex("gender");
        if (index != -1 && !cursor.isNull(index)) {
            model.setGender(cursor.getInt(index));
        } else {
            model.setGender(0);
        }

        index = cursor.getColumnIndex("height");
        if (index != -1 && !cursor.isNull(index)) {
            model.setHeight(cursor.getFloat(index));
        } else {
            model.setHeight(0.0F);
        }

        index = cursor.getColumnIndex("lifestyle");
        if (index != -1 && !cursor.isNull(index)) {
            model.setLifestyle(cursor.getInt(index));
        } else {
            model.setLifestyle(0);
        }

        index = cursor.getColumnIndex("waterGoal");
        if (index != -1 && !cursor.isNull(index)) {
            model.setWaterGoal(cursor.getInt(index));
        } else {
            // A missing goal is stored in the model as 0, which getWaterGoal then reports as 2000.
            model.setWaterGoal(0);
        }

        index = cursor.getColumnIndex("currentWeight");
        if (index != -1 && !cursor.isNull(index)) {
            model.setWeightCurrent(cursor.getFloat(index));
        } else {
            model.setWeightCurrent(0.0F);
        }

        index = cursor.getColumnIndex("goalWeight");
        if (index != -1 && !cursor.isNull(index)) {
            model.setWeightGoal(cursor.getFloat(index));
        } else {
            model.setWeightGoal(0.0F);
        }

        index = cursor.getColumnIndex("weightGoalWeekly");
        if (index != -1 && !cursor.isNull(index)) {
            model.setWeightGoalWeekly(cursor.getFloat(index));
        } else {
            model.setWeightGoalWeekly(0.0F);
        }

        index = cursor.getColumnIndex("weightInitial");
        if (index != -1 && !cursor.isNull(index)) {
            model.setWeightInitial(cursor.getFloat(index));
        } else {
            model.setWeightInitial(0.0F);
        }
        index = cursor.getColumnIndex("updated");
        if (index == -1 || cursor.isNull(index)) {
            updated = false;
        } else {
            // Only exactly 1 counts as true; 0 or any other integer gives false, matching the 1 or
            // 0 that putValues and bindStatement write.
            updated = cursor.getInt(index) == 1;
        }
        model.setUpdatedValue(updated);
    }

    public final boolean exists(UserParameters model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
        // Short-circuits to false when localId is 0 or less, so an unsaved model never queries the
        // table. Otherwise it counts rows matching the localId condition, using count with no
        // properties, and returns true when at least one row matches.
        return model.localId > 0L && new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(UserParameters.class).where(this.buildPrimaryWhere(model)).count(databaseWrapper) > 0L;
    }

    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup buildPrimaryWhere(UserParameters model) {
        // The condition uses localId alone, so two models with the same serverId but different
        // localId values count as different rows.
        com.raizlabs.android.dbflow.sql.language.ConditionGroup where = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        where.and(UserParametersColumns.localIdColumn.is(model.localId));
        return where;
    }

    public final UserParameters createInstance() {
        // Backs newInstance and relies on the implicit public no-argument constructor of
        // UserParameters.
        return new UserParameters();
    }
}
