/*
 * Shows a DatePickerDialog whose initial date and selectable range come from the arguments set by
 * a newInstance factory. With no arguments it falls back to today and a default range. The
 * listener from setDateSetListener is read only when the dialog is built in onCreateDialog, so it
 * must be set before then.
 */
package com.drarerel.drarerel.ui.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment {
    private DatePickerDialog.OnDateSetListener dateSetListener;

    public void setDateSetListener(DatePickerDialog.OnDateSetListener dateSetListener) {
        this.dateSetListener = dateSetListener;
    }

    /**
     * month goes straight to DatePickerDialog, which counts months from 0 as Calendar.MONTH does.
     * maxDate and minDate are epoch milliseconds.
     */
    public static DatePickerFragment newInstance(int day, int month, int year, long maxDate, long minDate) {
        Bundle bundle = new Bundle();
        bundle.putInt("day", day);
        bundle.putInt("month", month);
        bundle.putInt("year", year);
        bundle.putLong("max", maxDate);
        bundle.putLong("min", minDate);

        DatePickerFragment datePicker = new DatePickerFragment();
        datePicker.setArguments(bundle);
        return datePicker;
    }

    /**
     * Leaves out the max and min keys, so onCreateDialog falls back to its default range.
     */
    public static DatePickerFragment newInstance(int day, int month, int year) {
        Bundle bundle = new Bundle();
        bundle.putInt("day", day);
        bundle.putInt("month", month);
        bundle.putInt("year", year);

        DatePickerFragment datePicker = new DatePickerFragment();
        datePicker.setArguments(bundle);
        return datePicker;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int year, month, day;
        long maxDate, minDate;
        Bundle extras = getArguments();
        if (extras != null) {
            year = extras.getInt("year");
            month = extras.getInt("month");
            day = extras.getInt("day");
            // The defaults make the latest date tomorrow at the current time, and the earliest the
            // start of today with its year set to 1970.
            maxDate = extras.getLong("max", org.joda.time.DateTime.now().plusDays(1).getMillis());
            minDate = extras.getLong("min", org.joda.time.DateTime.now().withTimeAtStartOfDay().withYear(1970).getMillis());
        } else {
            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);

            maxDate = org.joda.time.DateTime.now().plusDays(1).getMillis();
            minDate = org.joda.time.DateTime.now().withTimeAtStartOfDay().withYear(1970).getMillis();
        }

        ContextWrapper context = getActivity();
        // Samsung devices on API 21-22 get the dialog with the Holo light theme
        if (isSamsungLollipop()) {
            context = new android.support.v7.view.ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, dateSetListener, year, month, day);
        datePickerDialog.getDatePicker().setMinDate(minDate);
        datePickerDialog.getDatePicker().setMaxDate(maxDate);

        return datePickerDialog;
    }

    private static boolean isSamsungLollipop() {
        return Build.MANUFACTURER.equalsIgnoreCase("samsung") && isSdkInRange(Build.VERSION_CODES.LOLLIPOP, Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    /**
     * Both ends are inclusive, so LOLLIPOP (21) and LOLLIPOP_MR1 (22) both match.
     */
    private static boolean isSdkInRange(int min, int max) {
        return Build.VERSION.SDK_INT >= min && Build.VERSION.SDK_INT <= max;
    }
}
