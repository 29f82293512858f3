// Stand-in for Google Play services' GoogleApiAvailability. The Play services APIs the app uses are
// all local stand-ins here, so they are always reported available.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    public boolean isUserResolvableError(int errorCode) {
        // Always false here; Play services reports codes such as SERVICE_MISSING as resolvable by
        // the user.
        return false;
    }

    /** A plain dialog naming the error code. */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(new ConnectionResult(errorCode).getErrorMessage())
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
