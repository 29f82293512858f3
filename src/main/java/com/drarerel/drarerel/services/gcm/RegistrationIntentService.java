/*
 * Fetches the current Firebase token on a worker thread, registers it with Helpshift and the
 * backend install service, and stores it in preferences. The app component fills installService
 * during construction, so the field is set before onHandleIntent runs. Listeners get a
 * "register_completed" local broadcast after every attempt, whether it succeeded or not.
 */
package com.drarerel.drarerel.services.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.api.service.InstallService;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.Installation;
import com.google.firebase.iid.FirebaseInstanceId;

public class RegistrationIntentService extends IntentService {

    InstallService installService;

    public RegistrationIntentService() {
        super("RegIntentService");
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        try {
            String token = FirebaseInstanceId.getInstance().getToken();

            // registerInstall runs before the token is stored, so if it throws, the catch stores
            // null instead of the new token.
            registerInstall(token);
            AppPreferences.setGcmToken(token);
        } catch (Exception e) {
            timber.log.Timber.e("Failed to complete token refresh" + e.getLocalizedMessage());
            AppPreferences.setGcmToken(null);
        }

        // Notify listeners that registration has completed.
        Intent registrationComplete = new Intent("register_completed");
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    private void registerInstall(String token) {
        com.helpshift.Core.registerDeviceToken(this, token);
        AppPreferences.setHelpshiftHasToken(true);

        Installation installation = Installation.load();
        installation.setDeviceToken(token);
        installService.sendInstall(installation, new SubscribeCallback(this));
    }
}
