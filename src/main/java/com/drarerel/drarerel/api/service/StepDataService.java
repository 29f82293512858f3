/*
 * Declares Retrofit endpoints that read and replace step data at one URL, each in a callback form
 * and a blocking form, plus a paged list of top steppers.
 */
package com.drarerel.drarerel.api.service;

import com.drarerel.drarerel.models.steps.StepData;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.PUT;
import retrofit.http.Query;

public interface StepDataService {

    @GET("/api/steps")
    void getStepData(Callback<StepData> callback);

    @GET("/api/steps")
    StepData getStepData();

    @PUT("/api/steps")
    void updateStepData(@Body StepData data, Callback<StepData> callback);

    @PUT("/api/steps")
    StepData updateStepData(@Body StepData data);

    /**
     * Only a callback form exists for this paged list.
     */
    @GET("/api/steps/top")
    void getTopSteppers(@Query("skip") int skip,
                        @Query("limit") int limit,
                        Callback<List<StepData>> callback);

}
