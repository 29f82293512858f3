/*
 * Callback that a purchase flow calls once, with its result and, on success, the purchase.
 */
package com.drarerel.drarerel.util.billing;

/**
 * Receives the end of a purchase flow; the purchase is null unless the result is a success.
 */
public interface PurchaseListener {
    void onPurchaseFinished(BillingResult result, PurchaseDetails purchase);
}
