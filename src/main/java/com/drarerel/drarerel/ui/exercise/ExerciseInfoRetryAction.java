/*
 * Adapts the map-loaded callback so that, once the map has finished loading, the activity passed
 * to create installs its map listeners; the callback keeps only that activity reference.
 */
package com.drarerel.drarerel.ui.exercise;

import com.google.android.gms.maps.GoogleMap;

/**
 * Callback that calls setupMapListeners() on the ExerciseInfoActivity it was created with.
 */
final class ExerciseInfoRetryAction implements GoogleMap.OnMapLoadedCallback
{
    private final ExerciseInfoActivity activity;

    private ExerciseInfoRetryAction(ExerciseInfoActivity activity)
    {
        this.activity = activity;
    }

    public static GoogleMap.OnMapLoadedCallback create(ExerciseInfoActivity activity)
    {
        return new ExerciseInfoRetryAction(activity);
    }

    @Override
    public void onMapLoaded()
    {
        activity.setupMapListeners();
    }
}
