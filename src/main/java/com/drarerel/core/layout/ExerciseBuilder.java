/*
 * Collects an exercise's key, resources and labelled MET values through chained setters, then
 * build() passes them to an AdvancedSession. Speeds become labels through speedLabel, so
 * setDefaultSpeed must get the same km/h value as one addSpeed call for the default to match a
 * label.
 */
package com.drarerel.core.layout;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Builds an AdvancedSession from speeds (km/h, labelled "12 km/h") or named intensities.
 */
public class ExerciseBuilder {
    private String key;
    private int nameRes;
    private int iconRes;
    private String defaultNote;
    private final LinkedHashMap<String, Float> metByLabel = new LinkedHashMap<>();

    public ExerciseBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public ExerciseBuilder setNameRes(int nameRes) {
        this.nameRes = nameRes;
        return this;
    }

    public ExerciseBuilder setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public ExerciseBuilder setDefaultSpeed(float kmh) {
        this.defaultNote = speedLabel(kmh);
        return this;
    }

    public ExerciseBuilder addSpeed(float kmh, float met) {
        // Adding the same speed twice overwrites its MET but keeps the label's first position in
        // the order.
        metByLabel.put(speedLabel(kmh), met);
        return this;
    }

    public ExerciseBuilder addIntensity(String label, float met) {
        metByLabel.put(label, met);
        return this;
    }

    public AdvancedSession build() {
        return new AdvancedSession(key, iconRes, nameRes, metByLabel, defaultNote);
    }

    private static String speedLabel(float kmh) {
        // Whole values drop the decimal: 12f gives "12 km/h" and 7.5f gives "7.5 km/h". Locale.US
        // keeps a dot as the decimal point, so labels are the same on every device locale.
        return kmh == (int) kmh ? String.format(Locale.US, "%d km/h", (int) kmh) : String.format(Locale.US, "%.1f km/h", kmh);
    }
}
