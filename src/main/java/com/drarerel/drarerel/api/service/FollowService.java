/*
 * Retrofit declarations for follow relationships: paged follower and following lists for any user
 * id, and follow and unfollow actions.
 */
package com.drarerel.drarerel.api.service;

import com.drarerel.drarerel.models.User;

import java.util.List;

import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface FollowService {

    @GET("/api/followers/{user}")
    void getFollowers(@Path("user") long userID,
                      @Query("skip") int skip,
                      @Query("limit") int limit,
                      Callback<List<User>> callback);

    /**
     * Takes the same arguments as getFollowers; only the path differs.
     */
    @GET("/api/following/{user}")
    void getFollowings(@Path("user") long userID,
                      @Query("skip") int skip,
                      @Query("limit") int limit,
                      Callback<List<User>> callback);


    /**
     * Follow and unfollow are POSTs; the endpoint path picks the action, the path id picks the
     * user, and the callback receives only the raw response.
     */
    @POST("/api/user/{id}/follow")
    void follow(@Path("id") long userID, @Body String body, ResponseCallback callback);


    @POST("/api/user/{id}/un-follow")
    void unfollow(@Path("id") long userID, @Body String body, ResponseCallback callback);
}
