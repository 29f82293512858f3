/*
 * Parses one purchase JSON string into its order, package, product, token, payload and price
 * fields, keeping the raw JSON and signature alongside. All fields are read once in the
 * constructor and never change.
 */
package com.drarerel.drarerel.util.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase the user owns, from the billing service's purchase JSON.
 */
public class PurchaseDetails {
    private final String itemType;
    /**
     * The raw JSON is kept whole so toString can show every field, including ones not parsed out.
     */
    private final String json;
    private final String signature;
    private final String orderId;
    private final String packageName;
    private final String productId;
    private final String token;
    private final String developerPayload;
    private final String price;

    public PurchaseDetails(String itemType, String json, String signature) throws JSONException {
        // Only malformed JSON throws here; every field below uses optString, which gives an empty
        // string when the key is missing.
        JSONObject o = new JSONObject(json);
        this.itemType = itemType;
        this.json = json;
        this.signature = signature;
        orderId = o.optString("orderId");
        packageName = o.optString("packageName");
        productId = o.optString("productId");
        // Reads "token" and falls back to "purchaseToken" when it is absent; with neither key the
        // token is an empty string.
        token = o.optString("token", o.optString("purchaseToken"));
        developerPayload = o.optString("developerPayload");
        // Kept as the JSON string, unlike ProductDetails, which turns micros into a float.
        price = o.optString("price");
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns the same value as getProductId.
     */
    public String getSku() {
        return productId;
    }

    public String getToken() {
        return token;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "PurchaseDetails(" + itemType + "):" + json;
    }
}
