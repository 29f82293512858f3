// Small replacement for DBFlow 3 (beta-era API): an int column.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class IntProperty extends BaseProperty {

    public IntProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }

    public Condition eq(int value) {
        return condition("=", value);
    }

    public Condition notEq(int value) {
        return condition("!=", value);
    }

}
