package com.drarerel.drarerel.ui.exercise;

import android.graphics.Bitmap;

import com.google.android.gms.maps.i_2;

/**
 * Passes a snapshot bitmap to ExerciseInfoActivity.processSnapshot together with the captured
 * activity.
 */
final class ExerciseInfoSnapshotListener implements i_2
{
    private final ExerciseInfoActivity activity;

    private ExerciseInfoSnapshotListener(ExerciseInfoActivity activity)
    {
        this.activity = activity;
    }

    public static i_2 create(ExerciseInfoActivity activity)
    {
        return new ExerciseInfoSnapshotListener(activity);
    }

    @Override
    public void a(Bitmap bitmap)
    {
        ExerciseInfoActivity
                .processSnapshot(activity, bitmap);
    }
}
