// Small replacement for DBFlow 3 (beta-era API): a column compared with a value; the value goes in
// as a bound parameter (booleans as 1 or 0, as the tables store them).
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Condition implements SQLCondition {

    private final String column;
    private final String operation;
    private final Object value;

    public Condition(String column, String operation, Object value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        query.append(column);
        if (value == null) {
            query.append("=".equals(operation) ? " IS NULL" : " IS NOT NULL");
        } else {
            // The value goes in as a bound ? argument here, while DBFlow itself writes values into
            // the SQL text as escaped literals.
            query.append(' ').append(operation).append(" ?");
            args.add(toArgument(value));
        }
    }

    static String toArgument(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        return String.valueOf(value);
    }

    /** column BETWEEN first AND second. */
    public static class Between implements SQLCondition {

        private final String column;
        private final Object first;
        private Object second;

        public Between(String column, Object first) {
            this.column = column;
            this.first = first;
        }

        public Between and(Object second) {
            this.second = second;
            return this;
        }

        @Override
        public void appendConditionToQuery(StringBuilder query, List<String> args) {
            query.append(column).append(" BETWEEN ? AND ?");
            args.add(toArgument(first));
            args.add(toArgument(second));
        }

    }
}
