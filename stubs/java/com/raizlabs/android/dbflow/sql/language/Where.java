// Small replacement for DBFlow 3 (beta-era API): the WHERE / ORDER BY / LIMIT part of a select, and
// the list, single, cursor and count loads. Values go in as bound parameters.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class Where<TModel extends Model> implements ModelQueriable<TModel> {

    private final From<TModel> from;
    private final ConditionGroup conditions = new ConditionGroup();
    private final List<String> orderBy = new ArrayList<>();
    private int limit = -1;

    Where(From<TModel> from) {
        this.from = from;
    }

    public Where<TModel> and(SQLCondition condition) {
        conditions.add("AND", condition);
        return this;
    }

    public Where<TModel> or(SQLCondition condition) {
        conditions.add("OR", condition);
        return this;
    }

    public Where<TModel> orderBy(IProperty property, boolean ascending) {
        orderBy.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<TModel> limit(int count) {
        limit = count;
        return this;
    }

    /** The rows as a cursor; the caller closes it. */
    public Cursor query() {
        List<String> args = new ArrayList<>();
        String sql = getQuery(from.select.getQuery(), limit, args);
        return database().rawQuery(sql, args.toArray(new String[0]));
    }

    @Override
    public List<TModel> queryList() {
        return load(limit);
    }

    @Override
    public TModel querySingle() {
        List<TModel> list = load(1);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The number of matching rows. */
    public long count(DatabaseWrapper wrapper) {
        List<String> args = new ArrayList<>();
        String sql = getQuery("SELECT COUNT(*)", -1, args);
        return DatabaseUtils.longForQuery(wrapper.getDatabase(), sql, args.toArray(new String[0]));
    }

    @SuppressWarnings("unchecked")
    private List<TModel> load(int rowLimit) {
        ModelAdapter adapter = FlowManager.getModelAdapter(from.table);
        List<String> args = new ArrayList<>();
        String sql = getQuery(from.select.getQuery(), rowLimit, args);
        List<TModel> list = new ArrayList<>();
        Cursor cursor = database().rawQuery(sql, args.toArray(new String[0]));
        try {
            while (cursor.moveToNext()) {
                TModel model = (TModel) adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(from.table).getWritableDatabase();
    }

    /**
     * Each condition writes a ? for each of its values and adds the value to args, which query,
     * load and count then pass as selection arguments; DBFlow itself writes the escaped values
     * into the SQL text and runs the query with no selection arguments.
     */
    private String getQuery(String select, int rowLimit, List<String> args) {
        StringBuilder query = new StringBuilder(select).append(" FROM ").append(FlowManager.getTableName(from.table));
        if (!conditions.isEmpty()) {
            query.append(" WHERE ").append(conditions.getQuery(args));
        }
        for (int i = 0; i < orderBy.size(); i++) {
            query.append(i == 0 ? " ORDER BY " : ",").append(orderBy.get(i));
        }
        if (rowLimit >= 0) {
            query.append(" LIMIT ").append(rowLimit);
        }
        return query.toString();
    }

}
