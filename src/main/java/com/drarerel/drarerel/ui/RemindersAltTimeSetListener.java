package com.drarerel.drarerel.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Like RemindersTimeSetListener but routes to onMorningSnackTimeSet, so each picker must get the
 * listener meant for it.
 */
final class RemindersAltTimeSetListener implements TimePickerDialog.OnTimeSetListener {
  private final RemindersActivity activity;

  private RemindersAltTimeSetListener(RemindersActivity activity) {
    this.activity = activity;
  }

  public static TimePickerDialog.OnTimeSetListener create(RemindersActivity activity) {
    return new RemindersAltTimeSetListener(activity);
  }

  @Override
  public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    activity.onMorningSnackTimeSet(view, hourOfDay, minute);
  }
}
