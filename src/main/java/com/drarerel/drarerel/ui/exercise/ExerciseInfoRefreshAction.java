/*
 * Adapts the map-loaded callback so that, once the map has finished loading, the activity passed
 * to create redraws its route; the callback keeps nothing but that activity.
 */
package com.drarerel.drarerel.ui.exercise;

import com.google.android.gms.maps.GoogleMap;

/**
 * Callback that calls drawRoute() on the ExerciseInfoActivity it was created with.
 */
final class ExerciseInfoRefreshAction implements GoogleMap.OnMapLoadedCallback
{
    private final ExerciseInfoActivity activity;

    private ExerciseInfoRefreshAction(ExerciseInfoActivity activity)
    {
        this.activity = activity;
    }

    public static GoogleMap.OnMapLoadedCallback create(ExerciseInfoActivity activity)
    {
        return new ExerciseInfoRefreshAction(activity);
    }

    @Override
    public void onMapLoaded()
    {
        activity.drawRoute();
    }
}
