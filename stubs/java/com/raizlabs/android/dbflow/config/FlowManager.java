// Small replacement for DBFlow 3 (beta-era API): the entry point. init(context) must run once when
// the program starts (the Application's onCreate), before any model or query is used.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;

public class FlowManager {

    private static Context context;
    private static DatabaseHolder holder;

    /**
     * Keeps the application context and registers the databases. Calling it again with the same
     * application is harmless; a new application (a new test) closes the old databases first.
     */
    public static synchronized void init(Context ctx) {
        Context application = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (holder == null || application != context) {
            if (holder != null) {
                holder.close();
            }
            holder = new GeneratedDatabaseHolder();
        }
        context = application;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(context) has not been called");
        }
        return context;
    }

    private static synchronized DatabaseHolder holder() {
        if (holder == null) {
            throw new IllegalStateException("FlowManager.init(context) has not been called");
        }
        return holder;
    }

    public static BaseDatabaseDefinition getDatabase(String databaseName) {
        BaseDatabaseDefinition definition = holder().getDatabase(databaseName);
        if (definition == null) {
            throw new IllegalArgumentException("No database named " + databaseName);
        }
        return definition;
    }

    public static BaseDatabaseDefinition getDatabaseForTable(Class<?> table) {
        BaseDatabaseDefinition definition = holder().getDatabaseForTable(table);
        if (definition == null) {
            throw new IllegalArgumentException(table + " is not a table of any database");
        }
        return definition;
    }

    public static ModelAdapter getModelAdapter(Class<?> table) {
        BaseDatabaseDefinition definition = getDatabaseForTable(table);
        for (Class<?> type = table; type != null; type = type.getSuperclass()) {
            ModelAdapter adapter = definition.modelAdapters.get(type);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException(table + " has no model adapter");
    }

    public static ModelContainerAdapter getContainerAdapter(Class<?> table) {
        return getDatabaseForTable(table).modelContainerAdapters.get(table);
    }

    /** The table's name, quoted (e.g. `Track`). */
    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }

}
