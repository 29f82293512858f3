// Small replacement for DBFlow 3 (beta-era API): a named column of a model's table.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public abstract class BaseProperty implements IProperty {

    final Class<?> table;
    final String columnName;

    protected BaseProperty(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    @Override
    public String getQuery() {
        return "`" + columnName + "`";
    }

    /** The quoted column name, the key of the column in ContentValues. */
    public String getCursorKey() {
        return getQuery();
    }

    Condition condition(String operation, Object value) {
        return new Condition(getQuery(), operation, value);
    }

}
