/*
 * Maps DietDay objects to and from rows of the `DietDay` SQLite table for DBFlow. The untyped
 * ModelAdapter overrides cast to DietDay and delegate to typed methods of the same name, so any
 * other model type throws ClassCastException. Inserts bind eight columns by position into the OR
 * REPLACE statement, after which updateAutoIncrement stores the generated localId. loadFromCursor
 * rebuilds a model by column name, and exists and getPrimaryKeyCondition both key on localId.
 * Column names are repeated as literals here and as properties in DietDayTable, and the two must
 * stay equal.
 */
package com.drarerel.drarerel.models.diet;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class DietDayAdapter extends ModelAdapter {

    /**
     * Gives generic DBFlow code a WHERE clause matching on localId alone.
     */
    @Override
    public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(Model model) {
        return getPrimaryKeyCondition((DietDay) model);
    }

    @Override
    public void bindToContentValues(ContentValues contentValues, Model model) {
        bindToContentValues(contentValues, (DietDay) model);
    }

    @Override
    public void loadFromCursor(Cursor cursor, Model model) {
        loadFromCursor(cursor, (DietDay) model);
    }

    @Override
    public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Model model, int start) {
        bindToInsertStatement(statement, (DietDay) model, start);
    }

    @Override
    public void updateAutoIncrement(Model model, Number number) {
        updateAutoIncrement((DietDay) model, number);
    }

    /**
     * Delegates to the typed exists, which skips the query when localId is not positive.
     */
    @Override
    public boolean exists(Model model, DatabaseWrapper wrapper) {
        return exists((DietDay) model, wrapper);
    }

    /**
     * The database adapter for {@link DietDay}.
     */
    public DietDayAdapter(DatabaseHolder config) {

    }

    @Override
    public final Class<DietDay> getModelClass() {
        return DietDay.class;
    }

    /**
     * Must equal the backquoted table name in getCreationQuery() and getInsertStatementQuery().
     */
    @Override
    public final String getTableName() {
        return "`DietDay`";
    }

    /**
     * localId is not among the columns written by getInsertStatementQuery(), so the table's AUTOINCREMENT assigns it,
     * and this copies the value into the model. longValue() drops any fractional part.
     */
    public final void updateAutoIncrement(DietDay model, Number number) {
        model.localId = number.longValue();
    }

    /**
     * Writes eight keys matching getInsertStatementQuery(), with localId left out. The meal and
     * snack texts are nullable and go through putNull when null; serverId, dietId and dayNumber
     * take no null branch. getSnack1 and getSnack2 feed the firstSnack and secondSnack keys, which
     * come from DietDayTable and not from the accessor names.
     */
    public final void bindToInsertValues(ContentValues contentValues, DietDay model) {
        contentValues.put(DietDayTable.serverId.getCursorKey(), model.getServerId());

        contentValues.put(DietDayTable.dietId.getCursorKey(), model.dietId);

        contentValues.put(DietDayTable.dayNumber.getCursorKey(), model.getDayNumber());

        if (model.getBreakfast() != null) {
            contentValues.put(DietDayTable.breakfast.getCursorKey(), model.getBreakfast());
        } else {
            contentValues.putNull(DietDayTable.breakfast.getCursorKey());
        }

        if (model.getLunch() != null) {
            contentValues.put(DietDayTable.lunch.getCursorKey(), model.getLunch());
        } else {
            contentValues.putNull(DietDayTable.lunch.getCursorKey());
        }

        if (model.getDinner() != null) {
            contentValues.put(DietDayTable.dinner.getCursorKey(), model.getDinner());
        } else {
            contentValues.putNull(DietDayTable.dinner.getCursorKey());
        }

        if (model.getSnack1() != null) {
            contentValues.put(DietDayTable.firstSnack.getCursorKey(), model.getSnack1());
        } else {
            contentValues.putNull(DietDayTable.firstSnack.getCursorKey());
        }

        if (model.getSnack2() != null) {
            contentValues.put(DietDayTable.secondSnack.getCursorKey(), model.getSnack2());
        } else {
            contentValues.putNull(DietDayTable.secondSnack.getCursorKey());
        }

    }

    /**
     * Puts localId ahead of the eight insert columns, covering all nine columns of
     * getCreationQuery().
     */
    public final void bindToContentValues(ContentValues contentValues, DietDay model) {
        contentValues.put(DietDayTable.localId.getCursorKey(), model.localId);
        bindToInsertValues(contentValues, model);
    }

    /**
     * Positions 1 to 8 follow the column list in getInsertStatementQuery(), and start shifts all of them. With start 0,
     * serverId binds at 1 and secondSnack at 8. Reordering this list or the SQL without the other
     * puts values into the wrong columns.
     */
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DietDay model, int start) {
        statement.bindLong(1 + start, model.getServerId());
        statement.bindLong(2 + start, model.dietId);
        statement.bindLong(3 + start, model.getDayNumber());
        if (model.getBreakfast() != null) {
            statement.bindString(4 + start, model.getBreakfast());
        } else {
            statement.bindNull(4 + start);
        }
        if (model.getLunch() != null) {
            statement.bindString(5 + start, model.getLunch());
        } else {
            statement.bindNull(5 + start);
        }
        if (model.getDinner() != null) {
            statement.bindString(6 + start, model.getDinner());
        } else {
            statement.bindNull(6 + start);
        }
        if (model.getSnack1() != null) {
            statement.bindString(7 + start, model.getSnack1());
        } else {
            statement.bindNull(7 + start);
        }
        if (model.getSnack2() != null) {
            statement.bindString(8 + start, model.getSnack2());
        } else {
            statement.bindNull(8 + start);
        }
    }

    /**
     * serverId is UNIQUE in getCreationQuery(), so under SQLite's OR REPLACE an insert with a serverId already
     * stored replaces that row instead of failing. A serverId of 0 is a value, not NULL, so rows
     * holding 0 also replace each other.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT OR REPLACE INTO `DietDay`(`serverId`,`dietId`,`dayNumber`,`breakfast`,`lunch`,`dinner`,`firstSnack`,`secondSnack`) VALUES (?,?,?,?,?,?,?,?)";
    }

    /**
     * Column names here must match DietDayTable, the strings read in loadFromCursor, the insert
     * SQL and both bind methods. dietId is a plain INTEGER with no foreign key, so SQLite raises
     * no error for a dietId that matches no Diet row.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `DietDay`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER UNIQUE,`dietId` INTEGER,`dayNumber` INTEGER,`breakfast` TEXT,`lunch` TEXT,`dinner` TEXT,`firstSnack` TEXT,`secondSnack` TEXT);";
    }

    /**
     * Looks up every column by name; a missing column (index -1) or SQL NULL resets the field to
     * 0, 0L or null, so a reused model never keeps an earlier row's value. A mistyped name string
     * also yields -1, and that field then quietly takes its default with no error. For example, a
     * cursor selecting only dietId and dayNumber gives localId 0, serverId 0 and all five meal
     * texts null.
     */
    public final void loadFromCursor(Cursor cursor, DietDay model) {
        int index_localId = cursor.getColumnIndex("localId");
        if (index_localId != -1 && !cursor.isNull(index_localId)) {
            model.localId = cursor.getLong(index_localId);
        } else {
            model.localId = 0;
        }

        // serverId is read with getLong and, when missing or NULL, set through setServerId(0L).
        int index_serverId = cursor.getColumnIndex("serverId");
        if (index_serverId != -1 && !cursor.isNull(index_serverId)) {
            model.setServerId(cursor.getLong(index_serverId));
        } else {
            model.setServerId(0L);
        }

        int index_dietId = cursor.getColumnIndex("dietId");
        if (index_dietId != -1 && !cursor.isNull(index_dietId)) {
            model.dietId = cursor.getLong(index_dietId);
        } else {
            model.dietId = 0;
        }

        int index_dayNumber = cursor.getColumnIndex("dayNumber");
        if (index_dayNumber != -1 && !cursor.isNull(index_dayNumber)) {
            model.setDayNumber(cursor.getInt(index_dayNumber));
        } else {
            model.setDayNumber(0);
        }

        int index_breakfast = cursor.getColumnIndex("breakfast");
        if (index_breakfast != -1 && !cursor.isNull(index_breakfast)) {
            model.setBreakfast(cursor.getString(index_breakfast));
        } else {
            model.setBreakfast(null);
        }

        int index_lunch = cursor.getColumnIndex("lunch");
        if (index_lunch != -1 && !cursor.isNull(index_lunch)) {
            model.setLunch(cursor.getString(index_lunch));
        } else {
            model.setLunch(null);
        }

        int index_dinner = cursor.getColumnIndex("dinner");
        if (index_dinner != -1 && !cursor.isNull(index_dinner)) {
            model.setDinner(cursor.getString(index_dinner));
        } else {
            model.setDinner(null);
        }

        // The firstSnack and secondSnack columns are read into setSnack1 and setSnack2.
        int index_firstSnack = cursor.getColumnIndex("firstSnack");
        if (index_firstSnack != -1 && !cursor.isNull(index_firstSnack)) {
            model.setSnack1(cursor.getString(index_firstSnack));
        } else {
            model.setSnack1(null);
        }

        int index_secondSnack = cursor.getColumnIndex("secondSnack");
        if (index_secondSnack != -1 && !cursor.isNull(index_secondSnack)) {
            model.setSnack2(cursor.getString(index_secondSnack));
        } else {
            model.setSnack2(null);
        }

    }

    // A saved row exists when its local id is set and a row with that id is counted.
    public final boolean exists(DietDay model, DatabaseWrapper wrapper) {
        // The && stops early for a localId of 0 or below, returning false with no query. Otherwise
        // the count runs on the given wrapper using getPrimaryKeyCondition(model). A model with a
        // stored serverId but localId 0 still reports false.
        return model.localId > 0 && new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(DietDay.class).where(getPrimaryKeyCondition(model)).count(wrapper) > 0;
    }

    /**
     * Builds a new group on each call holding one AND-ed test, localId equal to the model's value;
     * serverId is not part of it.
     */
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryKeyCondition(DietDay model) {
        com.raizlabs.android.dbflow.sql.language.ConditionGroup ret = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        ret.and(DietDayTable.localId.is(model.localId));
        return ret;
    }

    /**
     * Returns a fresh DietDay on each call, so callers never share one.
     */
    public final DietDay newInstance() {
        return new DietDay();
    }
}
