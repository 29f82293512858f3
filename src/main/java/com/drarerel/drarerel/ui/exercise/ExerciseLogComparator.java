package com.drarerel.drarerel.ui.exercise;

import com.drarerel.core.layout.Exercise;

import java.util.Comparator;

/**
 * Raw Comparator. Both arguments must be Exercise, or the cast throws ClassCastException.
 * ExerciseLogActivity.compareByName defines the order.
 */
final class ExerciseLogComparator implements Comparator
{
    private final ExerciseLogActivity activity;

    private ExerciseLogComparator(ExerciseLogActivity activity)
    {
        this.activity = activity;
    }

    public static Comparator create(ExerciseLogActivity activity)
    {
        return new ExerciseLogComparator(activity);
    }

    @Override
    public int compare(Object arg0, Object arg1)
    {
        return activity
                .compareByName((Exercise) arg0,
                        (Exercise) arg1);
    }
}
