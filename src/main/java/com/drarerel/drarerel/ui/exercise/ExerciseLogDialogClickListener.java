/*
 * Binds a dialog button to the delete confirmation of one log activity. The listener keeps only
 * that activity, and each click, with its dialog and button or item index, goes unchanged to
 * onDeleteConfirmed.
 */
package com.drarerel.drarerel.ui.exercise;

import android.content.DialogInterface;

/**
 * Passes the dialog and the clicked button or item index unchanged to
 * ExerciseLogActivity.onDeleteConfirmed.
 */
final class ExerciseLogDialogClickListener
        implements DialogInterface.OnClickListener
{
    private final ExerciseLogActivity activity;

    private ExerciseLogDialogClickListener(ExerciseLogActivity activity)
    {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(ExerciseLogActivity activity)
    {
        return new ExerciseLogDialogClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1)
    {
        activity.onDeleteConfirmed(arg0, arg1);
    }
}
