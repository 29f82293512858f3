package com.drarerel.drarerel.exercise;

import android.content.pm.PackageManager;

/**
 * Checks the grant array delivered with a runtime permission result; nothing counts as granted
 * unless every entry is a grant.
 */
public class PermissionUtils {

    /**
     * True when every result of a permission request is a grant. An empty array, as a cancelled
     * request returns, is not a grant.
     */
    public static boolean allGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            // A single denial fails the whole set, so {GRANTED, DENIED} returns false.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
