/*
 * Reports a subscription purchase and receives back the User the server returns; also fetches the
 * list of subscription sku strings.
 */
package com.drarerel.drarerel.api.service;

import com.drarerel.drarerel.api.request.PurchaseRequest;
import com.drarerel.drarerel.models.User;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;

public interface PaymentService {
    @POST("/api/payments/subscription")
    void reportSubscriptionPurchase(@Body PurchaseRequest purchase,
                                    Callback<User> callback);

    @GET("/api/payments/subscription/sku")
    void getSubscriptionSkuDetails(Callback<List<String>> callback);
}
