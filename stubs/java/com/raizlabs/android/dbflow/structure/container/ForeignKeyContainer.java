// Small replacement for DBFlow 3 (beta-era API): the key columns of a referenced model, kept by
// column name (a foreign key that has not loaded its model).
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.Model;

import java.util.LinkedHashMap;
import java.util.Map;

public class ForeignKeyContainer<TModel extends Model> implements ModelContainer<TModel, Map<String, Object>> {

    /** The referenced model's class. */
    private final Class<TModel> table;
    private final Map<String, Object> data = new LinkedHashMap<>();

    public ForeignKeyContainer(Class<TModel> table) {
        this.table = table;
    }

    @Override
    public void put(String columnName, Object value) {
        data.put(columnName, value);
    }

    /** The key is the property's column name without its quotes. */
    public void put(IProperty property, Object value) {
        put(property.getQuery().replace("`", ""), value);
    }

    @Override
    public void putDefault(String columnName) {
        data.remove(columnName);
    }

    @Override
    public int getIntValue(String key) {
        return (int) getLngValue(key);
    }

    @Override
    public long getLngValue(String key) {
        Long value = getLongValue(key);
        return value != null ? value : 0L;
    }

    @Override
    public Long getLongValue(String key) {
        Object value = data.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        } else if (value instanceof Boolean) {
            return (Boolean) value ? 1L : 0L;
        } else if (value != null) {
            return Long.valueOf(value.toString());
        }
        return null;
    }

    @Override
    public boolean getBoolValue(String key) {
        Object value = data.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        return value != null && ("1".equals(value.toString()) || Boolean.parseBoolean(value.toString()));
    }

    @Override
    public String getStringValue(String key) {
        Object value = data.get(key);
        return value != null ? value.toString() : null;
    }

    @Override
    public float getFltValue(String key) {
        Object value = data.get(key);
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        return value != null ? Float.parseFloat(value.toString()) : 0f;
    }

}
