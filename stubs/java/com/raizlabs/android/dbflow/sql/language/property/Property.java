// Small replacement for DBFlow 3 (beta-era API): a column holding objects (String, Boolean, ...).
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class Property<T> extends BaseProperty {

    public Property(Class<?> table, String columnName) {
        super(table, columnName);
    }

    public Condition eq(T value) {
        return condition("=", value);
    }

    public Condition is(T value) {
        return condition("=", value);
    }

}
