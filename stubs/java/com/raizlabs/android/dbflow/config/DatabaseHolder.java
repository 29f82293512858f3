// Small replacement for DBFlow 3 (beta-era API): the registry of database definitions, by name and
// by model class. GeneratedDatabaseHolder fills it.
package com.raizlabs.android.dbflow.config;

import java.util.HashMap;
import java.util.Map;

public abstract class DatabaseHolder {

    private final Map<Class<?>, BaseDatabaseDefinition> databaseDefinitionMap = new HashMap<>();
    private final Map<String, BaseDatabaseDefinition> databaseNameMap = new HashMap<>();

    public void putDatabaseForTable(Class<?> table, BaseDatabaseDefinition databaseDefinition) {
        databaseDefinitionMap.put(table, databaseDefinition);
        databaseNameMap.put(databaseDefinition.getDatabaseName(), databaseDefinition);
    }

    /** The database of the table, looked up for the class or its nearest stored superclass. */
    public BaseDatabaseDefinition getDatabaseForTable(Class<?> table) {
        for (Class<?> type = table; type != null; type = type.getSuperclass()) {
            BaseDatabaseDefinition definition = databaseDefinitionMap.get(type);
            if (definition != null) {
                return definition;
            }
        }
        return null;
    }

    public BaseDatabaseDefinition getDatabase(String databaseName) {
        return databaseNameMap.get(databaseName);
    }

    void close() {
        for (BaseDatabaseDefinition definition : databaseNameMap.values()) {
            definition.close();
        }
    }
}
