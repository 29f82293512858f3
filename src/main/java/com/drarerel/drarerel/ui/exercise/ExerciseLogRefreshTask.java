package com.drarerel.drarerel.ui.exercise;

/**
 * Runnable that calls connectApiClientIfAvailable() on the captured activity, so the refresh can be posted.
 */
final class ExerciseLogRefreshTask implements Runnable
{
    private final ExerciseLogActivity activity;

    private ExerciseLogRefreshTask(ExerciseLogActivity activity)
    {
        this.activity = activity;
    }

    public static Runnable create(ExerciseLogActivity activity)
    {
        return new ExerciseLogRefreshTask(activity);
    }

    @Override
    public void run()
    {
        activity.connectApiClientIfAvailable();
    }
}
