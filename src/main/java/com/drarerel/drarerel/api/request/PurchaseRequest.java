/*
 * Body for PaymentService.reportSubscriptionPurchase, carrying the package name, token and sku
 * under JSON keys of the same names.
 */
package com.drarerel.drarerel.api.request;

import com.drarerel.drarerel.util.billing.PurchaseDetails;

public class PurchaseRequest {
    @com.google.gson.annotations.SerializedName("packageName")
    public final String packageName;
    @com.google.gson.annotations.SerializedName("token")
    public final String token;
    @com.google.gson.annotations.SerializedName("sku")
    public final String sku;

    /**
     * Copies the three values at construction, so later changes to purchaseDetails are not sent; a
     * null purchaseDetails throws NullPointerException here.
     */
    public PurchaseRequest(PurchaseDetails purchaseDetails) {
        this.packageName = purchaseDetails.getPackageName();
        this.token = purchaseDetails.getToken();
        this.sku = purchaseDetails.getSku();
    }
}
