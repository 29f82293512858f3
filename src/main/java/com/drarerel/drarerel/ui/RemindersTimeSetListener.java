package com.drarerel.drarerel.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Sends the picked time to the instance method onBreakfastTimeSet. hourOfDay is in 24-hour form, 0
 * to 23.
 */
final class RemindersTimeSetListener implements TimePickerDialog.OnTimeSetListener {
  private final RemindersActivity activity;

  private RemindersTimeSetListener(RemindersActivity activity) {
    this.activity = activity;
  }

  public static TimePickerDialog.OnTimeSetListener create(RemindersActivity activity) {
    return new RemindersTimeSetListener(activity);
  }

  @Override
  public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    activity.onBreakfastTimeSet(view, hourOfDay, minute);
  }
}
