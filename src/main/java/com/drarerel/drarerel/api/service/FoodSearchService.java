package com.drarerel.drarerel.api.service;

import com.drarerel.drarerel.api.CancellableCallback;
import com.drarerel.drarerel.models.food.SearchResponse2;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.mime.TypedInput;

public interface FoodSearchService {
    @POST("/foods/food/_search")
    void searchFood(@Body TypedInput bodyQuery, CancellableCallback<SearchResponse2> callback);

    @POST("/foods/food/_search")
    void searchFoodBySlug(@Body TypedInput bodyQuery, Callback<SearchResponse2> callback);
}
