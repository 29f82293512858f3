/*
 * Date-set listener that forwards the picked year, 0-based month and day to
 * CreateChallengeActivity.setStartDate. The constructor is private, so instances come only from
 * create.
 */
package com.drarerel.drarerel.ui.challenges;

import android.app.DatePickerDialog;
import android.widget.DatePicker;


final class StartDatePickerListener implements DatePickerDialog.OnDateSetListener {

    private final CreateChallengeActivity activity;

    private StartDatePickerListener(CreateChallengeActivity activity) {
        this.activity = activity;
    }

    public static DatePickerDialog.OnDateSetListener create(CreateChallengeActivity activity) {
        return new StartDatePickerListener(activity);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        activity.setStartDate(view, year, month, day);
    }
}
