// Small replacement for DBFlow 3 (beta-era API): one SQLite database, its table adapters and its
// migrations. On creation every table's CREATE runs, then the migrations up to the version; on an
// upgrade the CREATEs run again (IF NOT EXISTS) and then the migrations above the old version.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class BaseDatabaseDefinition {

    final Map<Class<?>, ModelAdapter> modelAdapters = new LinkedHashMap<>();
    final Map<Class<?>, ModelContainerAdapter> modelContainerAdapters = new HashMap<>();
    private final Map<Integer, List<BaseMigration>> migrations = new TreeMap<>();
    private SQLiteOpenHelper helper;
    private DatabaseWrapper wrapper;

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    /** Registers the adapter's table, in creation order. */
    protected void addModelAdapter(ModelAdapter adapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(adapter.getModelClass(), this);
        modelAdapters.put(adapter.getModelClass(), adapter);
    }

    protected void addModelContainerAdapter(ModelContainerAdapter adapter) {
        modelContainerAdapters.put(adapter.getModelClass(), adapter);
    }

    protected void addMigration(int version, BaseMigration migration) {
        List<BaseMigration> list = migrations.get(version);
        if (list == null) {
            list = new ArrayList<>();
            migrations.put(version, list);
        }
        list.add(migration);
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (wrapper == null) {
            if (helper == null) {
                helper = new SQLiteOpenHelper(FlowManager.getContext(), getDatabaseName() + ".db", null, getDatabaseVersion()) {
                    @Override
                    public void onCreate(SQLiteDatabase db) {
                        create(new DatabaseWrapper(db), 0);
                    }

                    @Override
                    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                        create(new DatabaseWrapper(db), oldVersion);
                    }
                };
            }
            wrapper = new DatabaseWrapper(helper.getWritableDatabase());
        }
        return wrapper;
    }

    private void create(DatabaseWrapper db, int oldVersion) {
        for (ModelAdapter adapter : modelAdapters.values()) {
            db.execSQL(adapter.getCreationQuery());
        }
        for (Map.Entry<Integer, List<BaseMigration>> entry : migrations.entrySet()) {
            if (entry.getKey() > oldVersion && entry.getKey() <= getDatabaseVersion()) {
                for (BaseMigration migration : entry.getValue()) {
                    migration.onPreMigrate();
                    // Unlike DBFlow, which calls onPostMigrate after migrate for each migration,
                    // this stub never calls onPostMigrate.
                    migration.migrate(db);
                }
            }
        }
    }

    /** Closes and deletes the database file; the next use creates it again. */
    public synchronized void reset(Context context) {
        close();
        context.deleteDatabase(getDatabaseName() + ".db");
    }

    synchronized void close() {
        if (helper != null) {
            helper.close();
        }
        helper = null;
        wrapper = null;
    }

}
