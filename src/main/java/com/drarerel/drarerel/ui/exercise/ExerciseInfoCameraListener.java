/*
 * Adapts the Maps camera-change callback to one activity. The listener holds only the activity
 * passed to create and forwards every CameraPosition it receives straight to onCameraIdle, with no
 * filtering and no state of its own.
 */
package com.drarerel.drarerel.ui.exercise;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * Passes each camera change to ExerciseInfoActivity.onCameraIdle of the activity
 * it was created for.
 */
final class ExerciseInfoCameraListener implements GoogleMap.OnCameraChangeListener
{
    private final ExerciseInfoActivity activity;

    private ExerciseInfoCameraListener(ExerciseInfoActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Static factory and the only way to build one, since the constructor is private.
     */
    public static GoogleMap.OnCameraChangeListener create(ExerciseInfoActivity activity)
    {
        return new ExerciseInfoCameraListener(activity);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition)
    {
        activity
                .onCameraIdle(
                        cameraPosition);
    }
}
