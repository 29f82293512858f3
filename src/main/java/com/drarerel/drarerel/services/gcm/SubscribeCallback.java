/*
 * Receives the result of the install request sent by RegistrationIntentService and only logs it;
 * neither outcome retries or changes the stored token.
 */
package com.drarerel.drarerel.services.gcm;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SubscribeCallback extends ResponseCallback {

    final RegistrationIntentService service;

    SubscribeCallback(RegistrationIntentService service) {
        this.service = service;
    }

    @Override
    public void success(Response response) {
        timber.log.Timber.d("Successfully subscribed for Push Notifications");
    }

    @Override
    public void failure(RetrofitError error) {
        timber.log.Timber.e("Error subscribing for Push Notifications");
    }
}
