// Small replacement for DBFlow 3 (beta-era API): one part of a WHERE clause.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLCondition {

    /** Appends this condition's SQL with a ? for each value, and adds the values to args. */
    void appendConditionToQuery(StringBuilder query, List<String> args);
}
