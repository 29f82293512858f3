/*
 * Base for every exercise kind, holding the activity key and the name and icon resource ids, all
 * fixed at construction; subclasses report through getType() whether they carry one MET or one per
 * label.
 */
package com.drarerel.core.layout;

/**
 * One kind of exercise: its Google Fit activity key (e.g. "biking.mountain"), its name string
 * and its icon drawable.
 */
public abstract class Exercise {
    private final String key;
    private final int iconRes;
    private final int nameRes;

    protected Exercise(String key, int iconRes, int nameRes) {
        this.key = key;
        this.iconRes = iconRes;
        this.nameRes = nameRes;
    }

    public String getKey() {
        return key;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public abstract ExerciseType getType();
}
