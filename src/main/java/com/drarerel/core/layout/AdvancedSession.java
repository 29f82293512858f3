/*
 * Holds an exercise whose MET varies by a speed or intensity label. The labels are kept in
 * insertion order, so they come back in the order they were added. ExerciseBuilder creates it
 * through the package-private constructor. Callers list the labels, look up a label's MET, and get
 * the session MET from the default label.
 */
package com.drarerel.core.layout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * An exercise whose MET depends on a speed or intensity, each shown under a label. The default
 * label is the default speed's, or the first one when no default speed was set.
 */
public class AdvancedSession extends Exercise {
    private final LinkedHashMap<String, Float> metByLabel;
    private final String defaultNote;

    AdvancedSession(String key, int iconRes, int nameRes, LinkedHashMap<String, Float> metByLabel, String defaultNote) {
        super(key, iconRes, nameRes);
        this.metByLabel = metByLabel;
        // With no default given, the first inserted label becomes the default. With an empty map
        // the default stays null, and getSessionMet then finds no entry and returns 0.
        this.defaultNote = defaultNote == null && !metByLabel.isEmpty() ? metByLabel.keySet().iterator().next() : defaultNote;
    }

    public List<String> getSpeeds() {
        // Returns a new list each call, so a caller can change it without touching the map.
        return new ArrayList<>(metByLabel.keySet());
    }

    public String getDefaultNote() {
        return defaultNote;
    }

    /** MET for the given label, 0 when the label is unknown. */
    public float getMet(String speedLabel) {
        Float met = metByLabel.get(speedLabel);
        return met == null ? 0f : met;
    }

    /** MET at the default speed. */
    public float getSessionMet() {
        return getMet(defaultNote);
    }

    @Override
    public ExerciseType getType() {
        return ExerciseType.COMPLEX;
    }
}
