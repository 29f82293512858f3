/*
 * Adapts TimePickerDialog's callback to one log activity. The listener holds the activity passed
 * to create and, when a time is set, hands the picker, hour and minute to onTimePicked in the same
 * order.
 */
package com.drarerel.drarerel.ui.exercise;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Passes the picker, hour of day (0–23) and minute unchanged to ExerciseLogActivity.onTimePicked.
 */
final class ExerciseLogTimeListener
        implements TimePickerDialog.OnTimeSetListener
{
    private final ExerciseLogActivity activity;

    private ExerciseLogTimeListener(ExerciseLogActivity activity)
    {
        this.activity = activity;
    }

    public static TimePickerDialog.OnTimeSetListener create(ExerciseLogActivity activity)
    {
        return new ExerciseLogTimeListener(activity);
    }

    @Override
    public void onTimeSet(TimePicker arg0, int arg1, int arg2)
    {
        activity
                .onTimePicked(arg0, arg1, arg2);
    }
}
