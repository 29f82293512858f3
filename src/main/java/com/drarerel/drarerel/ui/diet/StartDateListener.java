/*
 * Forwards the chosen date to DietActivity.onStartDateSet. The month stays zero-based, as
 * DatePicker reports it, and onStartDateSet adds 1 when it builds the start date.
 */
package com.drarerel.drarerel.ui.diet;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class StartDateListener implements DatePickerDialog.OnDateSetListener {

    private final DietActivity activity;

    private StartDateListener(DietActivity activity) {
        this.activity = activity;
    }

    public static DatePickerDialog.OnDateSetListener create(DietActivity activity) {
        return new StartDateListener(activity);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        activity.onStartDateSet(datePicker, year, month, day);
    }
}
