/*
 * Body for AuthService.requestResetPassword, sending the email and locale under JSON keys of the
 * same names.
 */
package com.drarerel.drarerel.api.request;

public class ResetRequest {
    @com.google.gson.annotations.SerializedName("email")
    public final String email;
    @com.google.gson.annotations.SerializedName("locale")
    public final String locale;

    public ResetRequest(String email, String locale) {
        this.email = email;
        this.locale = locale;
    }
}
