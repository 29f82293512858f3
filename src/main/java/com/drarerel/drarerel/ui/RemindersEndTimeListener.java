/*
 * Adapter for a TimePickerDialog; create returns only the plain listener type, so callers cannot
 * tell which handler it feeds and must choose the factory that matches each picker.
 */
package com.drarerel.drarerel.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Routes the picked time to RemindersActivity.onDinnerTimeSet. hourOfDay is in 24-hour
 * form, 0 to 23.
 */
final class RemindersEndTimeListener implements TimePickerDialog.OnTimeSetListener {
  private final RemindersActivity activity;

  private RemindersEndTimeListener(RemindersActivity activity) {
    this.activity = activity;
  }

  public static TimePickerDialog.OnTimeSetListener create(RemindersActivity activity) {
    return new RemindersEndTimeListener(activity);
  }

  @Override
  public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    activity.onDinnerTimeSet(view, hourOfDay, minute);
  }
}
