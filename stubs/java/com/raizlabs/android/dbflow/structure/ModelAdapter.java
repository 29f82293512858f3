// Small replacement for DBFlow 3 (beta-era API): the base of the code's generated table adapters.
// The adapter supplies the table's SQL, bindings and cursor loading; this base runs save, insert,
// update and delete on SQLite, every value going in as a bound parameter.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelAdapter {

    public abstract Class<?> getModelClass();

    /** The quoted table name. */
    public abstract String getTableName();

    /** INSERT with one slot per column that bindToInsertStatement fills. */
    public abstract String getInsertStatementQuery();

    public abstract String getCreationQuery();

    public abstract ConditionGroup getPrimaryConditionClause(Model model);

    /** Every column including the primary key, as used for UPDATE. */
    public abstract void bindToContentValues(ContentValues values, Model model);

    public abstract void loadFromCursor(Cursor cursor, Model model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, Model model, int start);

    public abstract void updateAutoIncrement(Model model, Number id);

    public abstract boolean exists(Model model, DatabaseWrapper wrapper);

    public abstract Model newInstance();

    /** Updates the stored row, or inserts the model when it has none. */
    public void save(Model model) {
        DatabaseWrapper wrapper = database();
        // These writes notify no one, unlike DBFlow, whose save, insert, update and delete also
        // send a model change notification through the content resolver.
        if (!exists(model, wrapper) || updateRow(model, wrapper) == 0) {
            insertRow(model, wrapper);
        }
    }

    public void insert(Model model) {
        insertRow(model, database());
    }

    public void update(Model model) {
        updateRow(model, database());
    }

    public void delete(Model model) {
        List<String> args = new ArrayList<>();
        String where = getPrimaryConditionClause(model).getQuery(args);
        database().getDatabase().delete(getTableName(), where, args.toArray(new String[0]));
        updateAutoIncrement(model, 0);
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(getModelClass()).getWritableDatabase();
    }

    private void insertRow(Model model, DatabaseWrapper wrapper) {
        SQLiteStatement statement = wrapper.getDatabase().compileStatement(getInsertStatementQuery());
        try {
            bindToInsertStatement(new DatabaseStatement(statement), model, 0);
            long id = statement.executeInsert();
            if (id > 0) {
                updateAutoIncrement(model, id);
            }
        } finally {
            statement.close();
        }
    }

    private int updateRow(Model model, DatabaseWrapper wrapper) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        List<String> args = new ArrayList<>();
        String where = getPrimaryConditionClause(model).getQuery(args);
        SQLiteDatabase db = wrapper.getDatabase();
        return db.update(getTableName(), values, where, args.toArray(new String[0]));
    }

}
