/*
 * Reports a post or a user by id with a POST; the String body parameter is sent along, and the
 * callback sees only the raw response.
 */
package com.drarerel.drarerel.api.service;

import retrofit.ResponseCallback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Path;

public interface ReportService {
    @POST("/api/report/post/{id}")
    void reportPost(@Path("id") long postID,
                    @Body String bodyUnused,
                    ResponseCallback callback);

    @POST("/api/report/user/{id}")
    void reportUser(@Path("id") long userID,
                    @Body String bodyUnused,
                    ResponseCallback callback);
}
