/*
 * Retrofit declarations for sign-in, registration and password reset. The login and register calls
 * return a UserDataBundle holding user, params and settings. The two reset calls use
 * ResponseCallback and see only the raw response.
 */
package com.drarerel.drarerel.api.service;

import com.drarerel.drarerel.api.UserDataBundle;
import com.drarerel.drarerel.api.request.PasswordChangeRequest;
import com.drarerel.drarerel.api.request.ResetRequest;
import com.drarerel.drarerel.api.request.SignupRequest;
import com.drarerel.drarerel.api.request.SocialLoginRequest;

import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface AuthService {
    /**
     * The email and password are sent as URL query parameters of a GET, which Retrofit
     * URL-encodes.
     */
    @GET("/api/login")
    void loginEmail(@Query("email") String email,
                    @Query("pass") String password,
                    Callback<UserDataBundle> callback);

    @POST("/api/simple-register")
    void quickRegister(@Body SignupRequest signupData, Callback<UserDataBundle> callback);

    @POST("/api/f-login")
    void loginFacebook(@Body SocialLoginRequest request, Callback<UserDataBundle> callback);

    @POST("/api/g-login")
    void loginGoogle(@Body SocialLoginRequest request, Callback<UserDataBundle> callback);

    @POST("/api/requestPasswordReset")
    void requestResetPassword(@Body ResetRequest request, ResponseCallback callback);

    @POST("/api/resetPassword")
    void changePassword(@Body PasswordChangeRequest request, ResponseCallback callback);
}
