package com.drarerel.drarerel.api.request;

public class ResetRequest {
    @com.google.a.a.c_2(a = "email")
    public final String email;
    @com.google.a.a.c_2(a = "locale")
    public final String locale;

    public ResetRequest(String email, String locale) {
        this.email = email;
        this.locale = locale;
    }
}
