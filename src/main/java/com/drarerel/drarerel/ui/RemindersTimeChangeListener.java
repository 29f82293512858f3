/*
 * Adapter for a TimePickerDialog; the activity reference it stores stays alive as long as the
 * dialog keeps this listener, and hourOfDay arrives in 24-hour form, 0 to 23.
 */
package com.drarerel.drarerel.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Routes the picked time to RemindersActivity.onLunchTimeSet on the stored activity
 * instance.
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
    activity.onLunchTimeSet(view, hourOfDay, minute);
  }
}
