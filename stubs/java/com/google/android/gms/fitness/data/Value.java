// Stand-in for Google Fit's Value: one field's value in a data point.
package com.google.android.gms.fitness.data;

public final class Value {
    private Object value;

    Value() {
    }

    public void setActivity(String activity) {
        value = activity;
    }

    public void setFloat(float value) {
        this.value = value;
    }

    /**
     * Gives any number, truncated, or 0 otherwise; Google Fit throws unless the value is an int.
     */
    public int asInt() {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public float asFloat() {
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
