/*
 * Forwards each billing result to GoProActivity.onSetupFinished together with a second
 * PurchaseResultListener captured at creation. The wrapper holds only these two final references.
 * One instance can therefore serve any number of results, and the private constructor leaves
 * create as the only way to build one.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.util.billing.BillingResult;
import com.drarerel.drarerel.util.billing.PurchaseResultListener;

final class GoProChainedPurchaseListener implements PurchaseResultListener {

    private final GoProActivity activity;
    private final PurchaseResultListener purchaseListener;

    private GoProChainedPurchaseListener(GoProActivity activity, PurchaseResultListener purchaseListener) {
        this.activity = activity;
        this.purchaseListener = purchaseListener;
    }

    public static PurchaseResultListener create(GoProActivity activity,
            PurchaseResultListener purchaseListener) {
        return new GoProChainedPurchaseListener(activity, purchaseListener);
    }

    @Override
    public void onBillingResult(BillingResult billingResult) {
        activity.onSetupFinished(purchaseListener, billingResult);
    }
}
