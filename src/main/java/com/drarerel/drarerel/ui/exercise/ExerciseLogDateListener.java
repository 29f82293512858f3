package com.drarerel.drarerel.ui.exercise;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Passes the picker, year, month and day to onDatePicked. DatePickerDialog reports the month
 * zero-based, with January as 0.
 */
final class ExerciseLogDateListener
        implements DatePickerDialog.OnDateSetListener
{
    private final ExerciseLogActivity activity;

    private ExerciseLogDateListener(ExerciseLogActivity activity)
    {
        this.activity = activity;
    }

    public static DatePickerDialog.OnDateSetListener create(ExerciseLogActivity activity)
    {
        return new ExerciseLogDateListener(activity);
    }

    @Override
    public void onDateSet(DatePicker arg0, int arg1, int arg2, int arg3)
    {
        activity
                .onDatePicked(arg0, arg1, arg2, arg3);
    }
}
