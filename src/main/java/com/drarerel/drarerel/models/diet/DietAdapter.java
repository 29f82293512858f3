/*
 * Maps Diet objects to and from rows of the `Diet` SQLite table for the DBFlow library. The
 * untyped ModelAdapter overrides cast their Model argument to Diet and pass it to typed methods of
 * the same name, so handing them any other model type throws ClassCastException. Writes go through
 * bindToInsertStatement with the SQL of getInsertStatementQuery, or through the ContentValues
 * binders. Reads go through loadFromCursor. The row key is localId, which updateAutoIncrement
 * fills after an insert and getPrimaryKeyCondition matches on. Column names appear as string
 * literals here and as properties in DietTable, and the two sets must stay equal.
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

public final class DietAdapter extends ModelAdapter {

    /**
     * Gives generic DBFlow code the WHERE clause for one row; the clause matches on localId alone.
     */
    @Override
    public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(Model model) {
        return getPrimaryKeyCondition((Diet) model);
    }

    @Override
    public void bindToContentValues(ContentValues contentValues, Model model) {
        bindToContentValues(contentValues, (Diet) model);
    }

    @Override
    public void loadFromCursor(Cursor cursor, Model model) {
        loadFromCursor(cursor, (Diet) model);
    }

    @Override
    public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Model model, int start) {
        bindToInsertStatement(statement, (Diet) model, start);
    }

    @Override
    public void updateAutoIncrement(Model model, Number number) {
        updateAutoIncrement((Diet) model, number);
    }

    /**
     * Delegates to the typed exists, which skips the database query whenever localId is not
     * positive.
     */
    @Override
    public boolean exists(Model model, DatabaseWrapper wrapper) {
        return exists((Diet) model, wrapper);
    }

    /**
     * The database adapter for {@link Diet}.
     */
    public DietAdapter(DatabaseHolder config) {

    }

    @Override
    public final Class<Diet> getModelClass() {
        return Diet.class;
    }

    /**
     * The backquotes quote the name in generated SQL; it must equal the table name used in
     * getCreationQuery() and getInsertStatementQuery().
     */
    @Override
    public final String getTableName() {
        return "`Diet`";
    }

    /**
     * localId is not among the columns written by getInsertStatementQuery(), so the table's AUTOINCREMENT assigns it,
     * and this copies the value into the model. longValue() drops any fractional part.
     */
    public final void updateAutoIncrement(Diet model, Number number) {
        model.localId = number.longValue();
    }

    /**
     * Fills eleven keys, the same columns as getInsertStatementQuery(), leaving out localId so the
     * table assigns it. When a nullable text field is null it goes through putNull, so the key is
     * still present with a null value rather than missing; the numeric fields take no null branch.
     * Keys come from DietTable cursor keys, so renaming a property there changes the key written
     * here.
     */
    public final void bindToInsertValues(ContentValues contentValues, Diet model) {
        contentValues.put(DietTable.serverId.getCursorKey(), model.serverId);

        contentValues.put(DietTable.calories.getCursorKey(), model.getCalories());

        contentValues.put(DietTable.categoryId.getCursorKey(), model.categoryId);

        contentValues.put(DietTable.days.getCursorKey(), model.getDays());

        if (model.getDescr() != null) {
            contentValues.put(DietTable.description.getCursorKey(), model.getDescr());
        } else {
            contentValues.putNull(DietTable.description.getCursorKey());
        }

        if (model.getImageUrl() != null) {
            contentValues.put(DietTable.imageUrl.getCursorKey(), model.getImageUrl());
        } else {
            contentValues.putNull(DietTable.imageUrl.getCursorKey());
        }

        contentValues.put(DietTable.priority.getCursorKey(), model.getPriority());

        if (model.getShoppingList() != null) {
            contentValues.put(DietTable.shoppingList.getCursorKey(), model.getShoppingList());
        } else {
            contentValues.putNull(DietTable.shoppingList.getCursorKey());
        }

        contentValues.put(DietTable.subscribers.getCursorKey(), model.getSubscribers());

        if (model.getTitle() != null) {
            contentValues.put(DietTable.title.getCursorKey(), model.getTitle());
        } else {
            contentValues.putNull(DietTable.title.getCursorKey());
        }

        if (model.getLocale() != null) {
            contentValues.put(DietTable.locale.getCursorKey(), model.getLocale());
        } else {
            contentValues.putNull(DietTable.locale.getCursorKey());
        }

    }

    /**
     * Writes localId first and then the eleven insert columns, giving all twelve columns of
     * getCreationQuery(). Whatever localId holds, including 0, is written as is.
     */
    public final void bindToContentValues(ContentValues contentValues, Diet model) {
        contentValues.put(DietTable.localId.getCursorKey(), model.localId);
        bindToInsertValues(contentValues, model);
    }

    /**
     * Positions 1 to 11 follow the column list in getInsertStatementQuery(), and start shifts all of them. With start 0,
     * serverId binds at 1, priority at 7, subscribers at 9 and locale at 11. Priority and
     * subscribers sit between nullable text columns but take no null branch. Changing the order
     * here or in the SQL alone puts values into the wrong columns.
     */
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Diet model, int start) {
        statement.bindLong(1 + start, model.serverId);
        statement.bindLong(2 + start, model.getCalories());
        statement.bindLong(3 + start, model.categoryId);
        statement.bindLong(4 + start, model.getDays());
        if (model.getDescr() != null) {
            statement.bindString(5 + start, model.getDescr());
        } else {
            statement.bindNull(5 + start);
        }
        if (model.getImageUrl() != null) {
            statement.bindString(6 + start, model.getImageUrl());
        } else {
            statement.bindNull(6 + start);
        }
        statement.bindLong(7 + start, model.getPriority());
        if (model.getShoppingList() != null) {
            statement.bindString(8 + start, model.getShoppingList());
        } else {
            statement.bindNull(8 + start);
        }
        statement.bindLong(9 + start, model.getSubscribers());
        if (model.getTitle() != null) {
            statement.bindString(10 + start, model.getTitle());
        } else {
            statement.bindNull(10 + start);
        }
        if (model.getLocale() != null) {
            statement.bindString(11 + start, model.getLocale());
        } else {
            statement.bindNull(11 + start);
        }
    }

    /**
     * serverId is UNIQUE in getCreationQuery(), so under SQLite's OR REPLACE an insert with a serverId already
     * stored replaces that row instead of failing. A serverId of 0 is a value, not NULL, so rows
     * holding 0 also replace each other.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT OR REPLACE INTO `Diet`(`serverId`,`calories`,`categoryId`,`days`,`description`,`imageUrl`,`priority`,`shoppingList`,`subscribers`,`title`,`locale`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * These column names must match the strings read in loadFromCursor and the names declared in
     * DietTable. Adding a column means updating all three places together with getInsertStatementQuery() and both bind
     * methods.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Diet`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER UNIQUE,`calories` INTEGER,`categoryId` INTEGER,`days` INTEGER,`description` TEXT,`imageUrl` TEXT,`priority` INTEGER,`shoppingList` TEXT,`subscribers` INTEGER,`title` TEXT,`locale` TEXT);";
    }

    /**
     * Reads each column by name, not by position, so the cursor's column order does not matter and
     * a query that selects only some columns still works. When a column is missing (index -1) or
     * holds SQL NULL, the field is reset to 0 or null rather than left alone, so a model object
     * reused across rows never keeps a value from an earlier row. For example, a cursor holding
     * only `title` leaves localId at 0, and exists() then returns false for that model without
     * querying.
     */
    public final void loadFromCursor(Cursor cursor, Diet model) {
        int index_localId = cursor.getColumnIndex("localId");
        if (index_localId != -1 && !cursor.isNull(index_localId)) {
            model.localId = cursor.getLong(index_localId);
        } else {
            model.localId = 0;
        }

        // serverId, localId and categoryId are read with getLong, while calories, days, priority
        // and subscribers use getInt, matching the LongProperty and IntProperty types declared in
        // DietTable.
        int index_serverId = cursor.getColumnIndex("serverId");
        if (index_serverId != -1 && !cursor.isNull(index_serverId)) {
            model.serverId = cursor.getLong(index_serverId);
        } else {
            model.serverId = 0;
        }

        int index_calories = cursor.getColumnIndex("calories");
        if (index_calories != -1 && !cursor.isNull(index_calories)) {
            model.setCalories(cursor.getInt(index_calories));
        } else {
            model.setCalories(0);
        }

        int index_categoryId = cursor.getColumnIndex("categoryId");
        if (index_categoryId != -1 && !cursor.isNull(index_categoryId)) {
            model.categoryId = cursor.getLong(index_categoryId);
        } else {
            model.categoryId = 0;
        }

        int index_days = cursor.getColumnIndex("days");
        if (index_days != -1 && !cursor.isNull(index_days)) {
            model.setDays(cursor.getInt(index_days));
        } else {
            model.setDays(0);
        }

        // The column is named description while the model accessors are getDescr and setDescr; the
        // string here must follow the column, not the accessor.
        int index_description = cursor.getColumnIndex("description");
        if (index_description != -1 && !cursor.isNull(index_description)) {
            model.setDescr(cursor.getString(index_description));
        } else {
            model.setDescr(null);
        }

        int index_imageUrl = cursor.getColumnIndex("imageUrl");
        if (index_imageUrl != -1 && !cursor.isNull(index_imageUrl)) {
            model.setImageUrl(cursor.getString(index_imageUrl));
        } else {
            model.setImageUrl(null);
        }

        int index_priority = cursor.getColumnIndex("priority");
        if (index_priority != -1 && !cursor.isNull(index_priority)) {
            model.setPriority(cursor.getInt(index_priority));
        } else {
            model.setPriority(0);
        }

        int index_shoppingList = cursor.getColumnIndex("shoppingList");
        if (index_shoppingList != -1 && !cursor.isNull(index_shoppingList)) {
            model.setShoppingList(cursor.getString(index_shoppingList));
        } else {
            model.setShoppingList(null);
        }

        int index_subscribers = cursor.getColumnIndex("subscribers");
        if (index_subscribers != -1 && !cursor.isNull(index_subscribers)) {
            model.setSubscribers(cursor.getInt(index_subscribers));
        } else {
            model.setSubscribers(0);
        }

        int index_title = cursor.getColumnIndex("title");
        if (index_title != -1 && !cursor.isNull(index_title)) {
            model.setTitle(cursor.getString(index_title));
        } else {
            model.setTitle(null);
        }

        int index_locale = cursor.getColumnIndex("locale");
        if (index_locale != -1 && !cursor.isNull(index_locale)) {
            model.setLocale(cursor.getString(index_locale));
        } else {
            model.setLocale(null);
        }

    }

    // A saved row exists when its local id is set and a row with that id is counted.
    public final boolean exists(Diet model, DatabaseWrapper wrapper) {
        // The && stops at the first test, so a localId of 0 or below returns false without
        // touching the database. Otherwise the count runs on the given wrapper, filtered by
        // getPrimaryKeyCondition(model). serverId plays no part: a model with localId 0 and a
        // serverId already stored reports false, yet inserting it would replace that stored row
        // under OR REPLACE.
        return model.localId > 0 && new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(Diet.class).where(getPrimaryKeyCondition(model)).count(wrapper) > 0;
    }

    /**
     * Builds a new group on each call holding one equality test, combined with AND; with localId 5
     * it selects only the row whose `localId` is 5.
     */
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryKeyCondition(Diet model) {
        com.raizlabs.android.dbflow.sql.language.ConditionGroup ret = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        ret.and(DietTable.localId.is(model.localId));
        return ret;
    }

    /**
     * Returns a fresh Diet on each call, so no two callers share an instance.
     */
    public final Diet newInstance() {
        return new Diet();
    }
}
