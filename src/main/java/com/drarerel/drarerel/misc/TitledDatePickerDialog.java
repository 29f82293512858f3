/*
 * Date picker dialog that keeps a caller-set title in place of any date-based title the base
 * dialog shows.
 */
package com.drarerel.drarerel.misc;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

public class TitledDatePickerDialog extends DatePickerDialog {

    private CharSequence dialogTitle;

    public TitledDatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
    }

    public void setDialogTitle(CharSequence dialogTitle) {
        this.dialogTitle = dialogTitle;
        setTitle(dialogTitle);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        super.onDateChanged(view, year, month, day);
        // Reapplied after super so it replaces any title the base class set; before setDialogTitle
        // is called, this sets a null title.
        setTitle(dialogTitle);
    }

}
