// Small replacement for DBFlow 3 (beta-era API): a column (or function) of a query.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {

    /** The SQL of this column, e.g. `date`. */
    String getQuery();
}
