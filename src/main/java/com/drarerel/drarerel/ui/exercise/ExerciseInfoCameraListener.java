package com.drarerel.drarerel.ui.exercise;

import com.google.android.gms.maps.g_2;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * Passes each camera change to ExerciseInfoActivity.handleCameraChange together with the activity
 * it was created for.
 */
final class ExerciseInfoCameraListener implements g_2
{
    private final ExerciseInfoActivity activity;

    private ExerciseInfoCameraListener(ExerciseInfoActivity activity)
    {
        this.activity = activity;
    }

    public static g_2 create(ExerciseInfoActivity activity)
    {
        return new ExerciseInfoCameraListener(activity);
    }

    @Override
    public void a(CameraPosition cameraPosition)
    {
        ExerciseInfoActivity
                .handleCameraChange(activity,
                        cameraPosition);
    }
}
