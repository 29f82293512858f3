/*
 * Declares Retrofit REST endpoints for two kinds of diary record: food tracks under
 * /api/diary/track and weight entries under /api/diary/weight. Each kind has a paged listing, a
 * paged load filtered by a modification timestamp, and create, update and delete calls. Each write
 * comes in two forms: one takes a callback and returns nothing, and Retrofit runs it off the
 * calling thread; the other returns its result directly and blocks the caller.
 */
package com.drarerel.drarerel.api.service;

import com.drarerel.drarerel.models.DiaryEntry;
import com.drarerel.drarerel.models.FoodEntry;

import java.util.List;

import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface DiaryService {

    //Sync method
    @GET("/api/diary/track/sync-load")
    List<FoodEntry> getTracksSince(
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("date") long modificationDate);

    /**
     * The skip and limit arguments are sent as query parameters, so with a page size of 20 the
     * third page uses skip 40 and limit 20.
     */
    @GET("/api/diary/track")
    List<FoodEntry> getTracks(
            @Query("skip") int skip,
            @Query("limit") int limit);

    /**
     * The callback receives the FoodEntry parsed from the response body, not the object passed in.
     */
    @POST("/api/diary/track")
    void addTrack(@Body FoodEntry foodEntry, Callback<FoodEntry> callback);

    //Synchronous
    @POST("/api/diary/track")
    FoodEntry addTrackSync(@Body FoodEntry foodEntry);

    @PUT("/api/diary/track/{id}")
    void updateTrack(@Path("id") long trackID,
                     @Body FoodEntry foodEntry,
                     Callback<FoodEntry> callback);

    //Synchronous
    @PUT("/api/diary/track/{id}")
    FoodEntry updateTrackSync(@Path("id") long trackID,
                     @Body FoodEntry foodEntry);

    /**
     * ResponseCallback hands back the raw Response without converting a body.
     */
    @DELETE("/api/diary/track/{id}")
    void deleteTrack(@Path("id") long trackID,
                     ResponseCallback callback);

    //Synchronous
    @DELETE("/api/diary/track/{id}")
    Response deleteTrackSync(@Path("id") long trackID);

    //Sync method
    @GET("/api/diary/weight/sync-load")
    List<DiaryEntry> getWeightTracksSince(
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("date") long modificationDate);

    @GET("/api/diary/weight")
    List<DiaryEntry> getWeightTracks(
            @Query("skip") int skip,
            @Query("limit") int limit);

    @POST("/api/diary/weight")
    void addWeightTrack(@Body DiaryEntry entry, Callback<DiaryEntry> callback);

    //Synchronous
    @POST("/api/diary/weight")
    DiaryEntry addWeightTrackSync(@Body DiaryEntry entry);

    /**
     * The path id and the body are sent separately, so the caller must pass both.
     */
    @PUT("/api/diary/weight/{id}")
    void updateWeightTrack(@Path("id") long entryID,
                           @Body DiaryEntry entry,
                           Callback<DiaryEntry> callback);

    //Synchronous
    @PUT("/api/diary/weight/{id}")
    DiaryEntry updateWeightTrackSync(@Path("id") long entryID,
                           @Body DiaryEntry entry);

    @DELETE("/api/diary/weight/{id}")
    void deleteWeightTrack(@Path("id") long entryID,
                           ResponseCallback callback);

    //Synchronous
    @DELETE("/api/diary/weight/{id}")
    Response deleteWeightTrackSync(@Path("id") long entryID);
}
