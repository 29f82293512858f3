package com.drarerel.drarerel.ui.exercise;

/**
 * Runnable that calls showAd() on the captured activity, so the stop can be posted.
 */
final class ExerciseLogStopTask implements Runnable
{
    private final ExerciseLogActivity activity;

    private ExerciseLogStopTask(ExerciseLogActivity activity)
    {
        this.activity = activity;
    }

    public static Runnable create(ExerciseLogActivity activity)
    {
        return new ExerciseLogStopTask(activity);
    }

    @Override
    public void run()
    {
        activity.showAd();
    }
}
