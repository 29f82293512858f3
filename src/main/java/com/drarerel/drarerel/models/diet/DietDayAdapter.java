package com.drarerel.drarerel.models.diet;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c_2;
import com.raizlabs.android.dbflow.e.a.m;
import com.raizlabs.android.dbflow.e.a.r;
import com.raizlabs.android.dbflow.f.b.h_2;
import com.raizlabs.android.dbflow.f.j;
import com.raizlabs.android.dbflow.f.k;

/**
 * Maps DietDay objects to the `DietDay` table. Every overload that takes j casts it to DietDay, so
 * passing any other model throws ClassCastException.
 */
public final class DietDayAdapter extends k {

    @Override
    public com.raizlabs.android.dbflow.e.a.g_2 a(j model) {
        return getPrimaryKeyCondition((DietDay) model);
    }

    @Override
    public void a(ContentValues contentValues, j model) {
        bindToContentValues(contentValues, (DietDay) model);
    }

    @Override
    public void a(Cursor cursor, j model) {
        loadFromCursor(cursor, (DietDay) model);
    }

    @Override
    public void a(com.raizlabs.android.dbflow.f.b.g_2 statement, j model, int start) {
        bindToInsertStatement(statement, (DietDay) model, start);
    }

    @Override
    public void a(j model, Number number) {
        updateAutoIncrement((DietDay) model, number);
    }

    @Override
    public boolean a(j model, h_2 wrapper) {
        return exists((DietDay) model, wrapper);
    }

    @Override
    public j f() {
        return newInstance();
    }

    /**
     * The database adapter for {@link DietDay}.
     */
    public DietDayAdapter(c_2 config) {

    }

    @Override
    public final Class<DietDay> a() {
        return DietDay.class;
    }

    @Override
    public final String b() {
        return "`DietDay`";
    }

    /**
     * localId is not among the columns written by c(), so the table's AUTOINCREMENT assigns it,
     * and this copies the value into the model. longValue() drops any fractional part.
     */
    public final void updateAutoIncrement(DietDay model, Number number) {
        model.localId = number.longValue();
    }

    /**
     * Writes every column except localId and leaves the key to the table. Text columns get an
     * explicit NULL when their getter returns null, so an update clears stored text instead of
     * keeping the old value.
     */
    public final void bindToInsertValues(ContentValues contentValues, DietDay model) {
        contentValues.put(DietDayTable.serverId.e(), model.getServerId());

        contentValues.put(DietDayTable.dietId.e(), model.dietId);

        contentValues.put(DietDayTable.dayNumber.e(), model.getDayNumber());

        if (model.getBreakfast() != null) {
            contentValues.put(DietDayTable.breakfast.e(), model.getBreakfast());
        } else {
            contentValues.putNull(DietDayTable.breakfast.e());
        }

        if (model.getLunch() != null) {
            contentValues.put(DietDayTable.lunch.e(), model.getLunch());
        } else {
            contentValues.putNull(DietDayTable.lunch.e());
        }

        if (model.getDinner() != null) {
            contentValues.put(DietDayTable.dinner.e(), model.getDinner());
        } else {
            contentValues.putNull(DietDayTable.dinner.e());
        }

        if (model.getSnack1() != null) {
            contentValues.put(DietDayTable.firstSnack.e(), model.getSnack1());
        } else {
            contentValues.putNull(DietDayTable.firstSnack.e());
        }

        if (model.getSnack2() != null) {
            contentValues.put(DietDayTable.secondSnack.e(), model.getSnack2());
        } else {
            contentValues.putNull(DietDayTable.secondSnack.e());
        }

    }

    /**
     * localId is put before the other columns. Use this form, not bindToInsertValues, when the
     * row's key must be written as well.
     */
    public final void bindToContentValues(ContentValues contentValues, DietDay model) {
        contentValues.put(DietDayTable.localId.e(), model.localId);
        bindToInsertValues(contentValues, model);
    }

    /**
     * Positions 1 to 8 follow the column list in c(), and start shifts all of them. With start 0,
     * serverId binds at 1 and secondSnack at 8. Reordering this list or the SQL without the other
     * puts values into the wrong columns.
     */
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.f.b.g_2 statement, DietDay model, int start) {
        statement.a(1 + start, model.getServerId());
        statement.a(2 + start, model.dietId);
        statement.a(3 + start, model.getDayNumber());
        if (model.getBreakfast() != null) {
            statement.a(4 + start, model.getBreakfast());
        } else {
            statement.a(4 + start);
        }
        if (model.getLunch() != null) {
            statement.a(5 + start, model.getLunch());
        } else {
            statement.a(5 + start);
        }
        if (model.getDinner() != null) {
            statement.a(6 + start, model.getDinner());
        } else {
            statement.a(6 + start);
        }
        if (model.getSnack1() != null) {
            statement.a(7 + start, model.getSnack1());
        } else {
            statement.a(7 + start);
        }
        if (model.getSnack2() != null) {
            statement.a(8 + start, model.getSnack2());
        } else {
            statement.a(8 + start);
        }
    }

    /**
     * serverId is UNIQUE in d(), so under SQLite's OR REPLACE an insert with a serverId already
     * stored replaces that row instead of failing. A serverId of 0 is a value, not NULL, so rows
     * holding 0 also replace each other.
     */
    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `DietDay`(`serverId`,`dietId`,`dayNumber`,`breakfast`,`lunch`,`dinner`,`firstSnack`,`secondSnack`) VALUES (?,?,?,?,?,?,?,?)";
    }

    /**
     * These column names must match the strings read in loadFromCursor and the names declared in
     * DietDayTable.
     */
    @Override
    public final String d() {
        return "CREATE TABLE IF NOT EXISTS `DietDay`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT,`serverId` INTEGER UNIQUE,`dietId` INTEGER,`dayNumber` INTEGER,`breakfast` TEXT,`lunch` TEXT,`dinner` TEXT,`firstSnack` TEXT,`secondSnack` TEXT);";
    }

    /**
     * A column missing from the cursor (index -1) or holding NULL loads as 0 or null. A partial
     * projection therefore never throws, but a stored zero cannot be told apart from an absent
     * value.
     */
    public final void loadFromCursor(Cursor cursor, DietDay model) {
        int index_localId = cursor.getColumnIndex("localId");
        if (index_localId != -1 && !cursor.isNull(index_localId)) {
            model.localId = cursor.getLong(index_localId);
        } else {
            model.localId = 0;
        }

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
    public final boolean exists(DietDay model, h_2 wrapper) {
        // The localId check runs first, so a model that was never saved (localId 0) returns false
        // without running a query.
        return model.localId > 0 && new r(m.a(new com.raizlabs.android.dbflow.e.a.a.c_2[0])).a(DietDay.class).a(getPrimaryKeyCondition(model)).a(wrapper) > 0;
    }

    /**
     * The condition uses localId only. Two models with the same serverId but different localId
     * count as different rows here.
     */
    public final com.raizlabs.android.dbflow.e.a.g_2 getPrimaryKeyCondition(DietDay model) {
        com.raizlabs.android.dbflow.e.a.g_2 ret = com.raizlabs.android.dbflow.e.a.g_2.h();
        ret.b(DietDayTable.localId.b(model.localId));
        return ret;
    }

    public final DietDay newInstance() {
        return new DietDay();
    }
}
