/*
 * Declares Retrofit endpoints to list, create, update and delete food records on the server,
 * mostly paired as a callback form and a blocking form that returns the result directly. Update
 * and delete name a record by its numeric id in the path, and create and update send the food as
 * the request body.
 */
package com.drarerel.drarerel.api.service;

import com.drarerel.drarerel.models.food.Food;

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

public interface UserFoodService {

    @GET("/api/food")
    void getMyFood(@Query("skip") int skip,
                   @Query("limit") int limit,
                   Callback<List<Food>> callback);

    @GET("/api/food")
    List<Food> getMyFood(@Query("skip") int skip,
                         @Query("limit") int limit);

    @POST("/api/food")
    void addNewFood(@Body Food food,
                    Callback<Food> callback);

    @POST("/api/food")
    Food addNewFoodSync(@Body Food food);

    @PUT("/api/food/{id}")
    void updateUserFood(@Path("id") long id,
                        @Body Food food,
                        Callback<Food> callback);

    @PUT("/api/food/{id}")
    Food updateUserFoodSync(@Path("id") long id,
                                     @Body Food food);

    /**
     * ResponseCallback and the raw Response of the blocking form skip body conversion, so the
     * caller sees only status and headers.
     */
    @DELETE("/api/food/{id}")
    void deleteFood(@Path("id") long id, ResponseCallback callback);

    @DELETE("/api/food/{id}")
    Response deleteFoodSync(@Path("id") long id);

}
