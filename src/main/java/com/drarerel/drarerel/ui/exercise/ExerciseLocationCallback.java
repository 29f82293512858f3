/*
 * Hands a location settings check result back to the exercise recording activity, so the activity
 * can handle it without implementing the callback interface itself.
 */
package com.drarerel.drarerel.ui.exercise;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationSettingsResult;

final class ExerciseLocationCallback implements ResultCallback {
    private final ExerciseRecordActivity activity;

    private ExerciseLocationCallback(ExerciseRecordActivity activity) {
        this.activity = activity;
    }

    public static ResultCallback create(ExerciseRecordActivity activity) {
        return new ExerciseLocationCallback(activity);
    }

    @Override public void onResult(Result p0) {
        // Any Result that is not a LocationSettingsResult makes this cast throw
        // ClassCastException.
        activity.handleSettingsResult((LocationSettingsResult) p0);
    }
}
