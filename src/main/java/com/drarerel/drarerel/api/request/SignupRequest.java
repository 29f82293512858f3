/*
 * Body for AuthService.quickRegister: email, device and locale, serialized under keys of the same
 * names. The fields are final, so each registration builds a new instance.
 */
package com.drarerel.drarerel.api.request;

public class SignupRequest {
    @com.google.gson.annotations.SerializedName("email")
    public final String email;
    @com.google.gson.annotations.SerializedName("device")
    public final String device;
    @com.google.gson.annotations.SerializedName("locale")
    public final String locale;

    public SignupRequest(String email, String device, String locale) {
        this.email = email;
        this.device = device;
        this.locale = locale;
    }
}
