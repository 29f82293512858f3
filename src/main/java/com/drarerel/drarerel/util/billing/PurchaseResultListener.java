/*
 * Callback for a billing operation that reports only a result.
 */
package com.drarerel.drarerel.util.billing;

/**
 * Receives the result of a billing operation, such as the setup.
 */
public interface PurchaseResultListener {
    void onBillingResult(BillingResult result);
}
