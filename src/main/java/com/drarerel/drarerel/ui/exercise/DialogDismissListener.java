package com.drarerel.drarerel.ui.exercise;

import android.content.DialogInterface;

/**
 * Holds no state, so a single shared instance serves every dialog. It calls the static
 * onDeleteCancelled.
 */
final class DialogDismissListener implements DialogInterface.OnClickListener
{
    private static final DialogDismissListener instance =
            new DialogDismissListener();

    private DialogDismissListener()
    {
    }

    public static DialogInterface.OnClickListener getInstance()
    {
        return instance;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1)
    {
        ExerciseLogActivity.onDeleteCancelled(arg0, arg1);
    }
}
