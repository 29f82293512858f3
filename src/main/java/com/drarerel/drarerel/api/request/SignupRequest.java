package com.drarerel.drarerel.api.request;

public class SignupRequest {
    @com.google.a.a.c_2(a = "email")
    public final String email;
    @com.google.a.a.c_2(a = "device")
    public final String device;
    @com.google.a.a.c_2(a = "locale")
    public final String locale;

    public SignupRequest(String email, String device, String locale) {
        this.email = email;
        this.device = device;
        this.locale = locale;
    }
}
