package com.drarerel.drarerel.models.steps;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.e.a.m;
import com.raizlabs.android.dbflow.e.a.r;
import com.raizlabs.android.dbflow.f.a.b_2;
import com.raizlabs.android.dbflow.f.a.d_2;
import com.raizlabs.android.dbflow.f.a.e_2;
import com.raizlabs.android.dbflow.f.b.h_2;
import com.raizlabs.android.dbflow.f.j;

/**
 * Counterpart of StepDataAdapter for models addressed by column-name strings. The string keys must
 * match the StepDataColumns names and the types registered in the constructor.
 */
public final class StepDataModelAdapter extends e_2 {

    @Override
    public com.raizlabs.android.dbflow.e.a.g_2 a(j model) {
        return getPrimaryKeyCondition((d_2) model);
    }

    @Override
    public void a(ContentValues values, j model) {
        toContentValuesWithId(values, (d_2) model);
    }

    @Override
    public void a(Cursor cursor, j model) {
        loadFromCursor(cursor, (d_2) model);
    }

    @Override
    public void a(com.raizlabs.android.dbflow.f.b.g_2 statement, j model, int start) {
        bindToStatement(statement, (d_2) model, start);
    }

    @Override
    public boolean a(j model, h_2 wrapper) {
        return exists((d_2) model, wrapper);
    }

    @Override
    public b_2 b(j model) {
        return getPrimaryKeyWrapper((StepData) model);
    }

    /**
     * Registers each column name with its Java type. All ten columns appear, including localId, in
     * the same order as the table definition.
     */
    public StepDataModelAdapter(com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
        a.put("localId", long.class);
        a.put("active", boolean.class);
        a.put("activeSeconds", int.class);
        a.put("calories", float.class);
        a.put("distance", float.class);
        a.put("source", int.class);
        a.put("stepsCount", int.class);
        a.put("stepsGoal", int.class);
        a.put("date", long.class);
        a.put("updated", boolean.class);
    }

    @Override
    public final Class<StepData> a() {
        return StepData.class;
    }

    @Override
    public final String b() {
        return "`StepData`";
    }

    /**
     * Column names come from StepDataColumns, while values are fetched by literal keys. The two
     * spellings must stay identical.
     */
    public final void toContentValues(ContentValues values, d_2<StepData, ?> model) {
        values.put(StepDataColumns.activeColumn.e(), model.e("active"));
        values.put(StepDataColumns.activeSecondsColumn.e(), model.c("activeSeconds"));
        values.put(StepDataColumns.caloriesColumn.e(), model.g("calories"));
        values.put(StepDataColumns.distanceColumn.e(), model.g("distance"));
        values.put(StepDataColumns.sourceColumn.e(), model.c("source"));
        values.put(StepDataColumns.stepsCountColumn.e(), model.c("stepsCount"));
        values.put(StepDataColumns.stepsGoalColumn.e(), model.c("stepsGoal"));
        values.put(StepDataColumns.dateColumn.e(), model.d("date"));
        values.put(StepDataColumns.updatedColumn.e(), model.e("updated"));
    }

    public final void toContentValuesWithId(ContentValues values, d_2<StepData, ?> model) {
        values.put(StepDataColumns.localIdColumn.e(), model.d("localId"));
        toContentValues(values, model);
    }

    /**
     * Same slot layout as StepDataAdapter.bindToStatement: nine values starting at start+1, with
     * localId excluded, matching the INSERT column order.
     */
    public final void bindToStatement(com.raizlabs.android.dbflow.f.b.g_2 statement, d_2<StepData, ?> model, int start) {
        statement.a(start + 1, model.e("active") ? 1L : 0L);
        statement.a(start + 2, model.c("activeSeconds"));
        statement.a(start + 3, model.g("calories"));
        statement.a(start + 4, model.g("distance"));
        statement.a(start + 5, model.c("source"));
        statement.a(start + 6, model.c("stepsCount"));
        statement.a(start + 7, model.c("stepsGoal"));
        statement.a(start + 8, model.d("date"));
        statement.a(start + 9, !model.e("updated") ? 0L : 1L);
    }

    /**
     * A key value of 0 or below counts as unsaved without running a query.
     */
    public final boolean exists(d_2<StepData, ?> model, h_2 wrapper) {
        return model.d("localId") > 0 && new r(m.a()).a(StepData.class).a(getPrimaryKeyCondition(model)).a(wrapper) > 0;
    }

    public final com.raizlabs.android.dbflow.e.a.g_2 getPrimaryKeyCondition(d_2<StepData, ?> model) {
        com.raizlabs.android.dbflow.e.a.g_2 clause = com.raizlabs.android.dbflow.e.a.g_2.h();
        clause.b(StepDataColumns.localIdColumn.b(model.d("localId")));
        return clause;
    }

    /**
     * Unlike StepDataAdapter, which writes 0 or false, a missing or NULL column goes through
     * b(name) rather than a stored default. Boolean columns are passed on as their raw integers.
     */
    public final void loadFromCursor(Cursor cursor, d_2<StepData, ?> model) {
        int index;
        index = cursor.getColumnIndex("localId");
        if (index != -1 && !cursor.isNull(index)) {
            model.a("localId", cursor.getLong(index));
        } else {
            model.b("localId");
        }
        index = cursor.getColumnIndex("active");
        if (index != -1 && !cursor.isNull(index)) {
            model.a("active", cursor.getInt(index));
        } else {
            model.b("active");
        }
        index = cursor.getColumnIndex("activeSeconds");
        if (index != -1 && !cursor.isNull(index)) {
            model.a("activeSeconds", cursor.getInt(index));
        } else {
            model.b("activeSeconds");
        }
        index = cursor.getColumnIndex("calories");
        if (index != -1 && !cursor.isNull(index)) {
            model.a("calories", cursor.getFloat(index));
        } else {
            model.b("calories");
        }
        index = cursor.getColumnIndex("distance");
        if (index != -1 && !cursor.isNull(index)) {
            model.a("distance", cursor.getFloat(index));
        } else {
            model.b("distance");
        }
        index = cursor.getColumnIndex("source");
        if (index != -1 && !cursor.isNull(index)) {
            model.a("source", cursor.getInt(index));
        } else {
            model.b("source");
        }
        index = cursor.getColumnIndex("stepsCount");
        if (index != -1 && !cursor.isNull(index)) {
            model.a("stepsCount", cursor.getInt(index));
        } else {
            model.b("stepsCount");
        }
        index = cursor.getColumnIndex("stepsGoal");
        if (index != -1 && !cursor.isNull(index)) {
            model.a("stepsGoal", cursor.getInt(index));
        } else {
            model.b("stepsGoal");
        }
        index = cursor.getColumnIndex("date");
        if (index != -1 && !cursor.isNull(index)) {
            model.a("date", cursor.getLong(index));
        } else {
            model.b("date");
        }
        index = cursor.getColumnIndex("updated");
        if (index != -1 && !cursor.isNull(index)) {
            model.a("updated", cursor.getInt(index));
        } else {
            model.b("updated");
        }
    }

    /**
     * Builds the key from localId on a StepData object. b(j) casts its argument to StepData, so
     * passing any other model type throws ClassCastException.
     */
    public final b_2<StepData> getPrimaryKeyWrapper(StepData model) {
        b_2<StepData> wrapper = new b_2<>(StepData.class);
        wrapper.a(StepDataColumns.localIdColumn, model.localId);
        return wrapper;
    }
}
