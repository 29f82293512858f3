// Small replacement for DBFlow 3 (beta-era API): a model held as column values by key.
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.structure.Model;

public interface ModelContainer<TModel extends Model, DataClass> extends Model {

    void put(String columnName, Object value);

    /** Puts no value: the getters then give 0, false or null. */
    void putDefault(String columnName);

    int getIntValue(String key);

    long getLngValue(String key);

    Long getLongValue(String key);

    boolean getBoolValue(String key);

    String getStringValue(String key);

    float getFltValue(String key);

}
