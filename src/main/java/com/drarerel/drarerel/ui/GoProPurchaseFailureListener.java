/*
 * Passes every billing result to GoProActivity.onBillingReady without inspecting it, so success
 * and failure both reach the same activity method.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.util.billing.BillingResult;
import com.drarerel.drarerel.util.billing.PurchaseResultListener;

final class GoProPurchaseFailureListener implements PurchaseResultListener {

    private final GoProActivity activity;

    private GoProPurchaseFailureListener(GoProActivity activity) {
        this.activity = activity;
    }

    public static PurchaseResultListener create(GoProActivity activity) {
        return new GoProPurchaseFailureListener(activity);
    }

    @Override
    public void onBillingResult(BillingResult billingResult) {
        activity.onBillingReady(billingResult);
    }
}
