// Small replacement for DBFlow 3 (beta-era API): a named index over columns of a model's table.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class IndexProperty<T> {

    private final String indexName;
    private final boolean unique;
    private final Class<T> table;
    private final IProperty[] properties;

    public IndexProperty(String indexName, boolean unique, Class<T> table, IProperty... properties) {
        this.indexName = indexName;
        this.unique = unique;
        this.table = table;
        this.properties = properties;
    }

    /** CREATE [UNIQUE] INDEX IF NOT EXISTS; index names are shared by the whole database. */
    public void createIfNotExists(DatabaseWrapper wrapper) {
        StringBuilder query = new StringBuilder("CREATE ").append(unique ? "UNIQUE " : "")
                .append("INDEX IF NOT EXISTS `").append(indexName).append("` ON ")
                .append(FlowManager.getTableName(table)).append('(');
        for (int i = 0; i < properties.length; i++) {
            query.append(i > 0 ? "," : "").append(properties[i].getQuery());
        }
        wrapper.execSQL(query.append(')').toString());
    }
}
