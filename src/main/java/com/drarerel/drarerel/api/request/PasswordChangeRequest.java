package com.drarerel.drarerel.api.request;

public class PasswordChangeRequest {
    @com.google.a.a.c_2(a = "password")
    public final String password;
    @com.google.a.a.c_2(a = "token")
    public final String token;

    public PasswordChangeRequest(String password, String token) {
        this.password = password;
        this.token = token;
    }
}
