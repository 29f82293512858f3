package com.drarerel.drarerel.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Routes the picked time to the static RemindersActivity.onTimeChanged, passing the activity
 * explicitly.
 */
final class RemindersTimeChangeListener implements TimePickerDialog.OnTimeSetListener {
  private final RemindersActivity activity;

  private RemindersTimeChangeListener(RemindersActivity activity) {
    this.activity = activity;
  }

  public static TimePickerDialog.OnTimeSetListener create(RemindersActivity activity) {
    return new RemindersTimeChangeListener(activity);
  }

  @Override
  public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    RemindersActivity.onTimeChanged(activity, view, hourOfDay, minute);
  }
}
