/*
 * Exercise with a single fixed MET, reported as SIMPLE so callers read getMet() without choosing a
 * speed or intensity label.
 */
package com.drarerel.core.layout;

/**
 * An exercise with one MET value.
 */
public class SimpleExercise extends Exercise {
    private final float met;

    public SimpleExercise(String key, int iconRes, int nameRes, float met) {
        super(key, iconRes, nameRes);
        this.met = met;
    }

    public float getMet() {
        return met;
    }

    @Override
    public ExerciseType getType() {
        return ExerciseType.SIMPLE;
    }
}
