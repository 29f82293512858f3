/*
 * Forwards each finished purchase, with its billing result and purchase details, unchanged to
 * GoProActivity.onPurchaseFinished; create is the only way to build one.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.util.billing.BillingResult;
import com.drarerel.drarerel.util.billing.PurchaseDetails;
import com.drarerel.drarerel.util.billing.PurchaseListener;

final class GoProPurchaseListener implements PurchaseListener {

    private final GoProActivity activity;

    private GoProPurchaseListener(GoProActivity activity) {
        this.activity = activity;
    }

    public static PurchaseListener create(GoProActivity activity) {
        return new GoProPurchaseListener(activity);
    }

    @Override
    public void onPurchaseFinished(BillingResult billingResult, PurchaseDetails purchaseDetails) {
        activity.onPurchaseFinished(billingResult, purchaseDetails);
    }
}
