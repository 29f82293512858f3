package com.drarerel.drarerel.ui.exercise;

import com.google.android.gms.maps.h_2;

/**
 * Callback that calls refresh() on the ExerciseInfoActivity it was created with.
 */
final class ExerciseInfoRefreshAction implements h_2
{
    private final ExerciseInfoActivity activity;

    private ExerciseInfoRefreshAction(ExerciseInfoActivity activity)
    {
        this.activity = activity;
    }

    public static h_2 create(ExerciseInfoActivity activity)
    {
        return new ExerciseInfoRefreshAction(activity);
    }

    @Override
    public void a()
    {
        activity.refresh();
    }
}
