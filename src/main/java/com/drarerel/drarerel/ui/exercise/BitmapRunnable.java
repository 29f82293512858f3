package com.drarerel.drarerel.ui.exercise;

import android.graphics.Bitmap;

/**
 * Captures an activity and a bitmap so that ExerciseInfoActivity.shareSnapshot can be posted and
 * run later.
 */
final class BitmapRunnable implements Runnable
{
    private final ExerciseInfoActivity activity;
    private final Bitmap bitmap;

    private BitmapRunnable(ExerciseInfoActivity activity, Bitmap bitmap)
    {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    public static Runnable create(ExerciseInfoActivity activity,
                                  Bitmap bitmap)
    {
        return new BitmapRunnable(activity, bitmap);
    }

    @Override
    public void run()
    {
        activity.shareSnapshot(bitmap);
    }
}
