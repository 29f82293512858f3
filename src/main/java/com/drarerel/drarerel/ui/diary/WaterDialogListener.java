/*
 * One shared, stateless dialog listener that sends each button press, with its dialog and button
 * id, to WaterActivity's static onDialogClick.
 */
package com.drarerel.drarerel.ui.diary;

import android.content.DialogInterface;

final class WaterDialogListener implements DialogInterface.OnClickListener {

    private static final WaterDialogListener INSTANCE = new WaterDialogListener();

    private WaterDialogListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        WaterActivity.onDialogClick(dialog, which);
    }
}
