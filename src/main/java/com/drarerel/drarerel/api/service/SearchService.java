/*
 * Declares Retrofit endpoints for paged searches of hashtags and users by a text fragment placed
 * in the URL path. Methods that take a Callback run asynchronously and report through it, while
 * the one that returns a list blocks the calling thread until the response arrives.
 */
package com.drarerel.drarerel.api.service;

import com.drarerel.drarerel.models.Hashtag;
import com.drarerel.drarerel.models.User;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface SearchService {

    @GET("/api/search/tag/{tag}")
    void getHashtags(
            @Path("tag") String tag,
            @Query("skip") int skip,
            @Query("limit") int limit,
            Callback<List<Hashtag>> callback);

    @GET("/api/search/users/{username}")
    void getUsers(
            @Path("username") String username,
            @Query("skip") int skip,
            @Query("limit") int limit,
            Callback<List<User>> callback);

    @GET("/api/search/users/{username}")
    List<User> getUsers(
            @Path("username") String username,
            @Query("skip") int skip,
            @Query("limit") int limit);
}
