package com.drarerel.drarerel.services.gcm;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Starts registration again on every token change, so the stored token and the server copy stay
 * current.
 */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    /**
     * Called when the InstanceID token is updated; registers the device again.
     */
    @Override
    public void onTokenRefresh() {
        startService(new Intent(this, RegistrationIntentService.class));

    }
}
