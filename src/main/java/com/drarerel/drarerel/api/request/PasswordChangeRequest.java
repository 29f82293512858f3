/*
 * Body for AuthService.changePassword, serialized under the JSON keys password and token; both
 * values are fixed once constructed.
 */
package com.drarerel.drarerel.api.request;

public class PasswordChangeRequest {
    @com.google.gson.annotations.SerializedName("password")
    public final String password;
    @com.google.gson.annotations.SerializedName("token")
    public final String token;

    public PasswordChangeRequest(String password, String token) {
        this.password = password;
        this.token = token;
    }
}
