/*
 * Both methods post a prebuilt query body to the same food search endpoint; the body is a
 * TypedInput, so Retrofit sends it as raw bytes without conversion.
 */
package com.drarerel.drarerel.api.service;

import com.drarerel.drarerel.api.CancellableCallback;
import com.drarerel.drarerel.models.food.FoodSearchResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.mime.TypedInput;

public interface FoodSearchService {
    /**
     * Takes a CancellableCallback, so a superseded search can be cancelled and its late result
     * dropped.
     */
    @POST("/foods/food/_search")
    void searchFood(@Body TypedInput bodyQuery, CancellableCallback<FoodSearchResponse> callback);

    @POST("/foods/food/_search")
    void searchFoodBySlug(@Body TypedInput bodyQuery, Callback<FoodSearchResponse> callback);
}
