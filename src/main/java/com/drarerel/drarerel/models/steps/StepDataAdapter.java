/*
 * Converts StepData objects to and from rows of the StepData table for DBFlow. Each base-class
 * override casts the generic Model to StepData and passes it to a typed helper: toContentValues
 * for value maps, bindToStatement for the prepared INSERT, loadFromCursor for reads, and
 * getPrimaryKeyCondition for lookups by localId. After an insert, updateAutoIncrement writes the
 * new row id back into localId, and exists and the key condition then depend on that value.
 * Booleans are stored as INTEGER 1 or 0.
 */
package com.drarerel.drarerel.models.steps;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Maps StepData to the StepData table. The order in bindToStatement must match the INSERT column
 * list in getInsertStatementQuery(). localId is left out of both, so SQLite assigns it.
 */
public final class StepDataAdapter extends ModelAdapter {

    @Override
    public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(Model model) {
        return getPrimaryKeyCondition((StepData) model);
    }

    /**
     * Uses the variant that also puts localId, unlike bindToInsertStatement, which leaves it out.
     */
    @Override
    public void bindToContentValues(ContentValues values, Model model) {
        toContentValuesWithId(values, (StepData) model);
    }

    @Override
    public void loadFromCursor(Cursor cursor, Model model) {
        loadFromCursor(cursor, (StepData) model);
    }

    /**
     * start shifts the 1-based parameter positions. With start 0, active binds to ?1 and updated
     * binds to ?9.
     */
    @Override
    public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Model model, int start) {
        bindToStatement(statement, (StepData) model, start);
    }

    /**
     * Receives the id SQLite assigned to the inserted row. Without this step, localId stays 0 and
     * exists keeps returning false.
     */
    @Override
    public void updateAutoIncrement(Model model, Number id) {
        assignLocalId((StepData) model, id);
    }

    @Override
    public boolean exists(Model model, DatabaseWrapper wrapper) {
        return exists((StepData) model, wrapper);
    }

    public StepDataAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder databaseDefinition) {
    }

    @Override
    public final Class<StepData> getModelClass() {
        return StepData.class;
    }

    @Override
    public final String getTableName() {
        return "`StepData`";
    }

    /**
     * Narrows the Number to long. A null id throws NullPointerException at longValue.
     */
    public final void assignLocalId(StepData model, Number id) {
        model.localId = id.longValue();
    }

    /**
     * Leaves localId out. Booleans become 1 or 0 so they fit the INTEGER columns, and floats are
     * put as Float values.
     */
    public final void toContentValues(ContentValues values, StepData model) {
        values.put(StepDataColumns.activeColumn.getCursorKey(), model.isActive() ? 1 : 0);
        values.put(StepDataColumns.activeSecondsColumn.getCursorKey(), model.getActiveSeconds());
        values.put(StepDataColumns.caloriesColumn.getCursorKey(), model.getCalories());
        values.put(StepDataColumns.distanceColumn.getCursorKey(), model.getDistance());
        values.put(StepDataColumns.sourceColumn.getCursorKey(), model.getSource());
        values.put(StepDataColumns.stepsCountColumn.getCursorKey(), model.getStepsCount());
        values.put(StepDataColumns.stepsGoalColumn.getCursorKey(), model.getStepsGoal());
        values.put(StepDataColumns.dateColumn.getCursorKey(), model.getDate());
        values.put(StepDataColumns.updatedColumn.getCursorKey(), !model.isUpdated() ? 0 : 1);
    }

    /**
     * Puts localId first, then the same nine columns as toContentValues.
     */
    public final void toContentValuesWithId(ContentValues values, StepData model) {
        values.put(StepDataColumns.localIdColumn.getCursorKey(), model.localId);
        toContentValues(values, model);
    }

    /**
     * The float fields calories and distance are widened to double for bindDouble, and the int
     * fields are widened to long.
     */
    public final void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, StepData model, int start) {
        statement.bindLong(start + 1, model.isActive() ? 1L : 0L);
        statement.bindLong(start + 2, model.getActiveSeconds());
        statement.bindDouble(start + 3, model.getCalories());
        statement.bindDouble(start + 4, model.getDistance());
        statement.bindLong(start + 5, model.getSource());
        statement.bindLong(start + 6, model.getStepsCount());
        statement.bindLong(start + 7, model.getStepsGoal());
        statement.bindLong(start + 8, model.getDate());
        statement.bindLong(start + 9, !model.isUpdated() ? 0L : 1L);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `StepData`(`active`,`activeSeconds`,`calories`,`distance`,`source`,`stepsCount`,`stepsGoal`,`date`,`updated`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // calories and distance are REAL, and every other column is INTEGER. IF NOT EXISTS means
        // that running the creation again leaves an existing table untouched.
        return "CREATE TABLE IF NOT EXISTS `StepData`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`active` INTEGER,`activeSeconds` INTEGER,`calories` REAL,`distance` REAL,`source` INTEGER,`stepsCount` INTEGER,`stepsGoal` INTEGER,`date` INTEGER,`updated` INTEGER);";
    }

    /**
     * Each column is looked up by name. When the cursor lacks the column (index -1) or holds NULL,
     * the field is set to 0 or false instead of keeping its previous value, so a reused model does
     * not keep old data.
     */
    public final void loadFromCursor(Cursor cursor, StepData model) {
        int index;
        index = cursor.getColumnIndex("localId");
        if (index != -1 && !cursor.isNull(index)) {
            model.localId = cursor.getLong(index);
        } else {
            model.localId = 0;
        }
        index = cursor.getColumnIndex("active");
        // Only exactly 1 reads as true, matching the 1 or 0 written by toContentValues and
        // bindToStatement. For example, a stored 2 gives false.
        if (index != -1 && !cursor.isNull(index)) {
            model.setActive(cursor.getInt(index) == 1);
        } else {
            model.setActive(false);
        }
        index = cursor.getColumnIndex("activeSeconds");
        if (index != -1 && !cursor.isNull(index)) {
            model.setActiveSeconds(cursor.getInt(index));
        } else {
            model.setActiveSeconds(0);
        }
        index = cursor.getColumnIndex("calories");
        if (index != -1 && !cursor.isNull(index)) {
            model.setCalories(cursor.getFloat(index));
        } else {
            model.setCalories(0);
        }
        index = cursor.getColumnIndex("distance");
        if (index != -1 && !cursor.isNull(index)) {
            model.setDistance(cursor.getFloat(index));
        } else {
            model.setDistance(0);
        }
        index = cursor.getColumnIndex("source");
        if (index != -1 && !cursor.isNull(index)) {
            model.setSource(cursor.getInt(index));
        } else {
            model.setSource(0);
        }
        index = cursor.getColumnIndex("stepsCount");
        if (index != -1 && !cursor.isNull(index)) {
            model.setStepsCount(cursor.getInt(index));
        } else {
            model.setStepsCount(0);
        }
        index = cursor.getColumnIndex("stepsGoal");
        if (index != -1 && !cursor.isNull(index)) {
            model.setStepsGoal(cursor.getInt(index));
        } else {
            model.setStepsGoal(0);
        }
        index = cursor.getColumnIndex("date");
        if (index != -1 && !cursor.isNull(index)) {
            model.setDate(cursor.getLong(index));
        } else {
            model.setDate(0);
        }
        index = cursor.getColumnIndex("updated");
        // Uses the same rule as active: only 1 is true.
        if (index != -1 && !cursor.isNull(index)) {
            model.setUpdated(cursor.getInt(index) == 1);
        } else {
            model.setUpdated(false);
        }
    }

    /**
     * Short-circuits when localId is 0 or less, so an unsaved model is reported absent without
     * running a query. Otherwise it counts the rows with this localId. For example, localId 5 with
     * a row whose id is 5 gives a count of 1, so the result is true.
     */
    public final boolean exists(StepData model, DatabaseWrapper wrapper) {
        return model.localId > 0 && new Select(Method.count()).from(StepData.class).where(getPrimaryKeyCondition(model)).count(wrapper) > 0;
    }

    /**
     * Builds the clause localId = model.localId, which both exists and getPrimaryConditionClause
     * use.
     */
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryKeyCondition(StepData model) {
        com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        clause.and(StepDataColumns.localIdColumn.is(model.localId));
        return clause;
    }

    /**
     * Returns an empty StepData, ready for loadFromCursor to fill.
     */
    public final StepData newInstance() {
        return new StepData();
    }
}
