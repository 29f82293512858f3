/*
 * Retrofit declarations that walk diets from the top down: categories, the diets in one category,
 * a single diet and its days, plus suggestions by locale. All calls are asynchronous, and list
 * calls page with skip and limit.
 */
package com.drarerel.drarerel.api.service;

import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.models.diet.DietCategory;
import com.drarerel.drarerel.models.diet.DietDay;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface DietService {

    @GET("/api/diet/category")
    void getCategories(@Query("skip") int skip,
                       @Query("limit") int limit,
                       Callback<List<DietCategory>> callback);

    /**
     * The path id here is a category id; the result is a List of Diet, also filtered by the locale
     * query.
     */
    @GET("/api/diet/category/{id}")
    void getDiets(@Path("id") long id,
                  @Query("skip") int skip,
                  @Query("limit") int limit,
                  @Query("locale") String locale,
                  Callback<List<Diet>> callback);

    @GET("/api/diet/{id}")
    void getDiet(@Path("id") long id, Callback<Diet> callback);

    @GET("/api/diet/suggestions")
    void getSuggestionDiets(@Query("locale") String locale, Callback<List<Diet>> callback);

    @GET("/api/diet/{id}/days")
    void getDays(@Path("id") long id,
                 @Query("skip") int skip,
                 @Query("limit") int limit,
                 Callback<List<DietDay>> callback);


}
