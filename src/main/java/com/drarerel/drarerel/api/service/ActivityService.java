/*
 * Retrofit declarations for four paged activity lists that differ only in their path. All four are
 * asynchronous and deliver a List of ActivityItem to the callback.
 */
package com.drarerel.drarerel.api.service;

import com.drarerel.drarerel.models.activity.ActivityItem;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface ActivityService {
    /**
     * skip and limit go out as query parameters; with 20 items per page, the third page is
     * skip=40, limit=20.
     */
    @GET("/api/activity")
    void getActivities(
            @Query("skip") int skip,
            @Query("limit") int limit,
            Callback<List<ActivityItem>> callback);

    @GET("/api/activity/following")
    void getFollowingActivities(
            @Query("skip") int skip,
            @Query("limit") int limit,
            Callback<List<ActivityItem>> callback);

    @GET("/api/activity/notifications")
    void getMyNotifications(
            @Query("skip") int skip,
            @Query("limit") int limit,
            Callback<List<ActivityItem>> callback);

    @GET("/api/activity/history")
    void getMyHistoryActivities(
            @Query("skip") int skip,
            @Query("limit") int limit,
            Callback<List<ActivityItem>> callback);

}
