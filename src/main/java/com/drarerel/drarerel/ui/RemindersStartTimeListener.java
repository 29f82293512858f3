/*
 * Adapter for a TimePickerDialog whose create hides the concrete class, so only the factory chosen
 * decides which RemindersActivity handler receives the time; minute arrives as 0 to 59.
 */
package com.drarerel.drarerel.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Routes the picked time to RemindersActivity.onEveningSnackTimeSet. hourOfDay is in 24-hour
 * form, 0 to 23.
 */
final class RemindersStartTimeListener implements TimePickerDialog.OnTimeSetListener {
  private final RemindersActivity activity;

  private RemindersStartTimeListener(RemindersActivity activity) {
    this.activity = activity;
  }

  public static TimePickerDialog.OnTimeSetListener create(RemindersActivity activity) {
    return new RemindersStartTimeListener(activity);
  }

  @Override
  public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    activity.onEveningSnackTimeSet(view, hourOfDay, minute);
  }
}
