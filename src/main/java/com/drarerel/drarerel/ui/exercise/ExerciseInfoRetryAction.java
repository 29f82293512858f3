package com.drarerel.drarerel.ui.exercise;

import com.google.android.gms.maps.h_2;

/**
 * Callback that calls retry() on the ExerciseInfoActivity it was created with.
 */
final class ExerciseInfoRetryAction implements h_2
{
    private final ExerciseInfoActivity activity;

    private ExerciseInfoRetryAction(ExerciseInfoActivity activity)
    {
        this.activity = activity;
    }

    public static h_2 create(ExerciseInfoActivity activity)
    {
        return new ExerciseInfoRetryAction(activity);
    }

    @Override
    public void a()
    {
        activity.retry();
    }
}
