package com.drarerel.drarerel.api.request;

import com.drarerel.drarerel.exercise.billing.PurchaseDetails;

public class PurchaseRequest {
    @com.google.a.a.c_2(a = "packageName")
    public final String packageName;
    @com.google.a.a.c_2(a = "token")
    public final String token;
    @com.google.a.a.c_2(a = "sku")
    public final String sku;

    public PurchaseRequest(PurchaseDetails purchaseDetails) {
        this.packageName = purchaseDetails.getPackageName();
        this.token = purchaseDetails.getToken();
        this.sku = purchaseDetails.getSku();
    }
}
