/*
 * Receives the bitmap of a finished map snapshot and hands it unchanged to processSnapshot on the
 * activity given to create, so the snapshot result is handled when the map delivers it.
 */
package com.drarerel.drarerel.ui.exercise;

import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;

final class ExerciseInfoSnapshotListener implements GoogleMap.SnapshotReadyCallback
{
    private final ExerciseInfoActivity activity;

    private ExerciseInfoSnapshotListener(ExerciseInfoActivity activity)
    {
        this.activity = activity;
    }

    public static GoogleMap.SnapshotReadyCallback create(ExerciseInfoActivity activity)
    {
        return new ExerciseInfoSnapshotListener(activity);
    }

    @Override
    public void onSnapshotReady(Bitmap bitmap)
    {
        activity
                .processSnapshot(bitmap);
    }
}
