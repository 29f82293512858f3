/*
 * Keeps two product-id-keyed maps, one of products on sale and one of owned purchases, which
 * package code fills through the add methods and callers read through the getters.
 */
package com.drarerel.drarerel.util.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * Products on sale and purchases owned, by product id, as filled in by BillingHelper's queries.
 */
public class Inventory {
    private final Map<String, ProductDetails> skuDetails = new HashMap<>();
    private final Map<String, PurchaseDetails> purchases = new HashMap<>();

    public ProductDetails getSkuDetails(String sku) {
        // Returns null for an id that was never added.
        return skuDetails.get(sku);
    }

    public PurchaseDetails getPurchase(String sku) {
        return purchases.get(sku);
    }

    void addSkuDetails(ProductDetails details) {
        // A second entry with the same product id replaces the first, so each id keeps only its
        // latest details.
        skuDetails.put(details.getProductId(), details);
    }

    void addPurchase(PurchaseDetails purchase) {
        purchases.put(purchase.getProductId(), purchase);
    }
}
