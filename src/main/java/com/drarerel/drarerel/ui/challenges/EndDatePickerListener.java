/*
 * Date-set listener that forwards the picked year, 0-based month and day to
 * CreateChallengeActivity.setEndDate. The constructor is private, so instances come only from
 * create.
 */
package com.drarerel.drarerel.ui.challenges;

import android.app.DatePickerDialog;
import android.widget.DatePicker;


final class EndDatePickerListener implements DatePickerDialog.OnDateSetListener {

    private final CreateChallengeActivity activity;

    private EndDatePickerListener(CreateChallengeActivity activity) {
        this.activity = activity;
    }

    public static DatePickerDialog.OnDateSetListener create(CreateChallengeActivity activity) {
        return new EndDatePickerListener(activity);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        activity.setEndDate(view, year, month, day);
    }
}
