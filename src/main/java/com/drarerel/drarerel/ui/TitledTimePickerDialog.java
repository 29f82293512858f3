/*
 * Time picker dialog that takes a caller-supplied title and sets it right after the
 * TimePickerDialog constructor runs.
 */
package com.drarerel.drarerel.ui;

import android.app.TimePickerDialog;
import android.content.Context;

public class TitledTimePickerDialog extends TimePickerDialog {
    public TitledTimePickerDialog(
            Context context,
            OnTimeSetListener callBack,
            int hourOfDay, int minute,
            boolean is24HourView,
            String title) {
        super(context, callBack, hourOfDay, minute, is24HourView);
        setTitle(title);
    }
}
