// Stand-in for the Wearable Data Layer's DataMap: a typed key/value map (kept in a Bundle).
package com.google.android.gms.wearable;

import android.os.Bundle;

public class DataMap {
    private final Bundle values = new Bundle();

    public void putInt(String key, int value) {
        values.putInt(key, value);
    }

    public void putLong(String key, long value) {
        values.putLong(key, value);
    }

    public void putFloat(String key, float value) {
        values.putFloat(key, value);
    }

    public void putDouble(String key, double value) {
        values.putDouble(key, value);
    }

    public void putString(String key, String value) {
        values.putString(key, value);
    }

    /**
     * Unlike the real DataMap, this stub has no getLong, getFloat or getDouble.
     */
    public int getInt(String key) {
        return values.getInt(key);
    }

    public String getString(String key) {
        return values.getString(key);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
