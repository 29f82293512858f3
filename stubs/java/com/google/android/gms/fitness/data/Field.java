// Stand-in for Google Fit's Field: a named value of a data point.
package com.google.android.gms.fitness.data;

public final class Field {
    public static final Field FIELD_ACTIVITY = new Field("activity");
    public static final Field FIELD_CALORIES = new Field("calories");
    public static final Field FIELD_STEPS = new Field("steps");
    public static final Field FIELD_DISTANCE = new Field("distance");
    public static final Field FIELD_WEIGHT = new Field("weight");
    public static final Field FIELD_HEIGHT = new Field("height");

    private final String name;

    private Field(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
