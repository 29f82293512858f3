/*
 * Shared body for two AuthService endpoints, loginFacebook and loginGoogle; the token, locale and
 * device go out under JSON keys of the same names.
 */
package com.drarerel.drarerel.api.request;

public class SocialLoginRequest {

    @com.google.gson.annotations.SerializedName("token")
    public final String token;
    @com.google.gson.annotations.SerializedName("locale")
    public final String locale;
    @com.google.gson.annotations.SerializedName("device")
    public final String device;

    public SocialLoginRequest(String token, String locale, String device) {
        this.token = token;
        this.locale = locale;
        this.device = device;
    }
}
