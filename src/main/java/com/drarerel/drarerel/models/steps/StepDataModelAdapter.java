/*
 * Does the same table mapping as StepDataAdapter, but for DBFlow model containers, which hold
 * StepData column values in a map keyed by column name instead of in object fields. Each override
 * casts the generic Model to ModelContainer and forwards it to a typed helper. Values are read
 * with getBoolValue, getIntValue, getFltValue and getLngValue, and written with put or putDefault.
 * The key strings must match the names in StepDataColumns and in the CREATE TABLE query of
 * StepDataAdapter, and the bind order must match its INSERT column list.
 */
package com.drarerel.drarerel.models.steps;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.Model;

public final class StepDataModelAdapter extends ModelContainerAdapter {

    /**
     * Matches rows by localId alone, through getPrimaryKeyCondition.
     */
    @Override
    public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(Model model) {
        return getPrimaryKeyCondition((ModelContainer) model);
    }

    /**
     * Uses the variant that includes localId, whereas the INSERT binding leaves it out.
     */
    @Override
    public void bindToContentValues(ContentValues values, Model model) {
        toContentValuesWithId(values, (ModelContainer) model);
    }

    @Override
    public void loadFromCursor(Cursor cursor, Model model) {
        loadFromCursor(cursor, (ModelContainer) model);
    }

    @Override
    public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Model model, int start) {
        bindToStatement(statement, (ModelContainer) model, start);
    }

    @Override
    public boolean exists(Model model, DatabaseWrapper wrapper) {
        return exists((ModelContainer) model, wrapper);
    }

    @Override
    public ForeignKeyContainer toForeignKeyContainer(Model model) {
        return getPrimaryKeyWrapper((StepData) model);
    }

    /**
     * Records the Java type of each column under its name. The ten keys are the same strings that
     * the helpers below read and write.
     */
    public StepDataModelAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder databaseDefinition) {
        columnMap.put("localId", long.class);
        columnMap.put("active", boolean.class);
        columnMap.put("activeSeconds", int.class);
        columnMap.put("calories", float.class);
        columnMap.put("distance", float.class);
        columnMap.put("source", int.class);
        columnMap.put("stepsCount", int.class);
        columnMap.put("stepsGoal", int.class);
        columnMap.put("date", long.class);
        columnMap.put("updated", boolean.class);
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
     * Leaves localId out, matching the INSERT column list. Booleans are put as Boolean values
     * here, whereas StepDataAdapter puts 1 or 0.
     */
    public final void toContentValues(ContentValues values, ModelContainer<StepData, ?> model) {
        values.put(StepDataColumns.activeColumn.getCursorKey(), model.getBoolValue("active"));
        values.put(StepDataColumns.activeSecondsColumn.getCursorKey(), model.getIntValue("activeSeconds"));
        values.put(StepDataColumns.caloriesColumn.getCursorKey(), model.getFltValue("calories"));
        values.put(StepDataColumns.distanceColumn.getCursorKey(), model.getFltValue("distance"));
        values.put(StepDataColumns.sourceColumn.getCursorKey(), model.getIntValue("source"));
        values.put(StepDataColumns.stepsCountColumn.getCursorKey(), model.getIntValue("stepsCount"));
        values.put(StepDataColumns.stepsGoalColumn.getCursorKey(), model.getIntValue("stepsGoal"));
        values.put(StepDataColumns.dateColumn.getCursorKey(), model.getLngValue("date"));
        values.put(StepDataColumns.updatedColumn.getCursorKey(), model.getBoolValue("updated"));
    }

    /**
     * Puts localId first, taken from the container's long value, then the nine remaining columns.
     */
    public final void toContentValuesWithId(ContentValues values, ModelContainer<StepData, ?> model) {
        values.put(StepDataColumns.localIdColumn.getCursorKey(), model.getLngValue("localId"));
        toContentValues(values, model);
    }

    /**
     * Parameter positions run from start + 1 to start + 9 in INSERT column order; with start 0,
     * active binds to ?1 and updated to ?9. Booleans are bound as 1 or 0, and floats are widened
     * to double.
     */
    public final void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, ModelContainer<StepData, ?> model, int start) {
        statement.bindLong(start + 1, model.getBoolValue("active") ? 1L : 0L);
        statement.bindLong(start + 2, model.getIntValue("activeSeconds"));
        statement.bindDouble(start + 3, model.getFltValue("calories"));
        statement.bindDouble(start + 4, model.getFltValue("distance"));
        statement.bindLong(start + 5, model.getIntValue("source"));
        statement.bindLong(start + 6, model.getIntValue("stepsCount"));
        statement.bindLong(start + 7, model.getIntValue("stepsGoal"));
        statement.bindLong(start + 8, model.getLngValue("date"));
        statement.bindLong(start + 9, !model.getBoolValue("updated") ? 0L : 1L);
    }

    /**
     * Skips the query when localId is 0 or less, so an unsaved container counts as absent.
     * Otherwise it is true only if a row with that localId exists. For example, localId 7 with no
     * row 7 gives a count of 0, so the result is false.
     */
    public final boolean exists(ModelContainer<StepData, ?> model, DatabaseWrapper wrapper) {
        return model.getLngValue("localId") > 0 && new Select(Method.count()).from(StepData.class).where(getPrimaryKeyCondition(model)).count(wrapper) > 0;
    }

    /**
     * Builds the clause localId = the container's value, which is the only condition used to match
     * a row.
     */
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryKeyCondition(ModelContainer<StepData, ?> model) {
        com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        clause.and(StepDataColumns.localIdColumn.is(model.getLngValue("localId")));
        return clause;
    }

    /**
     * Reads each column by name into the container. When the column is missing (index -1) or the
     * cell is NULL, it calls putDefault instead.
     */
    public final void loadFromCursor(Cursor cursor, ModelContainer<StepData, ?> model) {
        int index;
        index = cursor.getColumnIndex("localId");
        if (index != -1 && !cursor.isNull(index)) {
            // localId is read as long to match the INTEGER PRIMARY KEY, whose values can exceed
            // the int range.
            model.put("localId", cursor.getLong(index));
        } else {
            model.putDefault("localId");
        }
        index = cursor.getColumnIndex("active");
        if (index != -1 && !cursor.isNull(index)) {
            // Booleans are stored in the container as the raw int from the cursor and are not
            // converted to boolean here.
            model.put("active", cursor.getInt(index));
        } else {
            model.putDefault("active");
        }
        index = cursor.getColumnIndex("activeSeconds");
        if (index != -1 && !cursor.isNull(index)) {
            model.put("activeSeconds", cursor.getInt(index));
        } else {
            model.putDefault("activeSeconds");
        }
        index = cursor.getColumnIndex("calories");
        if (index != -1 && !cursor.isNull(index)) {
            // calories and distance are read as float from their REAL columns.
            model.put("calories", cursor.getFloat(index));
        } else {
            model.putDefault("calories");
        }
        index = cursor.getColumnIndex("distance");
        if (index != -1 && !cursor.isNull(index)) {
            model.put("distance", cursor.getFloat(index));
        } else {
            model.putDefault("distance");
        }
        index = cursor.getColumnIndex("source");
        if (index != -1 && !cursor.isNull(index)) {
            model.put("source", cursor.getInt(index));
        } else {
            model.putDefault("source");
        }
        index = cursor.getColumnIndex("stepsCount");
        if (index != -1 && !cursor.isNull(index)) {
            model.put("stepsCount", cursor.getInt(index));
        } else {
            model.putDefault("stepsCount");
        }
        index = cursor.getColumnIndex("stepsGoal");
        if (index != -1 && !cursor.isNull(index)) {
            model.put("stepsGoal", cursor.getInt(index));
        } else {
            model.putDefault("stepsGoal");
        }
        index = cursor.getColumnIndex("date");
        // date is read as long, because an int read would truncate large values.
        if (index != -1 && !cursor.isNull(index)) {
            model.put("date", cursor.getLong(index));
        } else {
            model.putDefault("date");
        }
        index = cursor.getColumnIndex("updated");
        if (index != -1 && !cursor.isNull(index)) {
            // Stored as the raw int, the same as active.
            model.put("updated", cursor.getInt(index));
        } else {
            model.putDefault("updated");
        }
    }

    /**
     * Builds the key from localId on a StepData object. toForeignKeyContainer casts its argument to StepData, so
     * passing any other model type throws ClassCastException.
     */
    public final ForeignKeyContainer<StepData> getPrimaryKeyWrapper(StepData model) {
        ForeignKeyContainer<StepData> wrapper = new ForeignKeyContainer<>(StepData.class);
        wrapper.put(StepDataColumns.localIdColumn, model.localId);
        return wrapper;
    }
}
