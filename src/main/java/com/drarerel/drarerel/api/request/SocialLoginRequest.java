package com.drarerel.drarerel.api.request;

public class SocialLoginRequest {

    @com.google.a.a.c_2(a = "token")
    public final String token;
    @com.google.a.a.c_2(a = "locale")
    public final String locale;
    @com.google.a.a.c_2(a = "device")
    public final String device;

    public SocialLoginRequest(String token, String locale, String device) {
        this.token = token;
        this.locale = locale;
        this.device = device;
    }
}
