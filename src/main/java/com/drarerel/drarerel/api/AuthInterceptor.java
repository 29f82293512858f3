/*
 * Adds the saved auth token as an x-auth-token header to each outgoing Retrofit request; a null or
 * empty token leaves the request without it.
 */
package com.drarerel.drarerel.api;

import android.text.TextUtils;

import com.drarerel.drarerel.exercise.AppPreferences;

import retrofit.RequestInterceptor;

public class AuthInterceptor implements RequestInterceptor {

    @Override
    public void intercept(RequestFacade requestFacade) {
        String token = AppPreferences.getToken();
        if (!TextUtils.isEmpty(token)) {
            requestFacade.addHeader("x-auth-token", token);
        }
    }
}
