// Small replacement for DBFlow 3 (beta-era API): a long column.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class LongProperty extends BaseProperty {

    public LongProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }

    public Condition eq(long value) {
        return condition("=", value);
    }

    public Condition is(long value) {
        return condition("=", value);
    }

    public Condition lessThan(long value) {
        return condition("<", value);
    }

    /** column BETWEEN value AND the value given to and(). */
    public Condition.Between between(long value) {
        return new Condition.Between(getQuery(), value);
    }

}
