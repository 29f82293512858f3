/*
 * Declares Retrofit endpoints for email and username checks, the profile at /api/user/me, lookup
 * of a user, notification settings, user parameters and logout. Methods that take a Callback run
 * asynchronously and those that return a model block the caller. The check endpoints and logout
 * use ResponseCallback, so callers act on the raw response rather than on a parsed model.
 */
package com.drarerel.drarerel.api.service;

import com.drarerel.drarerel.api.UserDataBundle;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.UserParameters;

import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface UserService {

    @GET("/api/user/check/email")
    void checkEmail(@Query("email") String email, ResponseCallback callback);

    @GET("/api/user/check/name")
    void checkUsername(@Query("username") String username, ResponseCallback callback);

    @GET("/api/user/me")
    void getCurrentUser(Callback<UserDataBundle> callback);

    @GET("/api/user/{id}")
    void getUser(@Path("id") long id, Callback<User> callback);

    /**
     * Shares its Java name with the id lookup, and the argument type, long or String, picks which
     * path is called.
     */
    @GET("/api/user/find/{username}")
    void getUser(@Path("username") String username, Callback<User> callback);

    @PUT("/api/user")
    void updateUser(@Body User user, Callback<User> callback);

    @GET("/api/user/settings")
    void getUserSettings(Callback<NotificationSettings> callback);

    @PUT("/api/user/settings")
    void updateUserSettings(@Body NotificationSettings settings, Callback<NotificationSettings> callback);

    @PUT("/api/user/settings")
    NotificationSettings updateUserSettings(@Body NotificationSettings settings);

    @GET("/api/user/check/pro/{payload}")
    void checkIsPro(@Path("payload") String payload, ResponseCallback callback);

    @GET("/api/user/params")
    void getUserParams(Callback<UserParameters> callback);

    @PUT("/api/user/params")
    void updateUserParams(@Body UserParameters params, Callback<UserParameters> callback);

    @PUT("/api/user/params")
    UserParameters updateUserParams(@Body UserParameters params);

    /**
     * The installation id goes as a query parameter, and the body is whatever string the caller
     * passes.
     */
    @POST("/api/logout")
    void logout(@Query("install") String installationId, @Body String empty, ResponseCallback callback);
}
