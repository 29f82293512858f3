/*
 * Runs on the thread started by queryInBackground. It calls queryPurchases with the SKU list and
 * billing helper captured at creation, and everything it reports goes back through the presenter's
 * Handler.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.util.billing.BillingHelper;

import java.util.List;

final class SkuQueryRunnable implements Runnable{

    private final PaymentPresenter presenter;
    private final List skus;
    private final BillingHelper helper;

    private SkuQueryRunnable(PaymentPresenter presenter, List skus, BillingHelper helper) {
        this.presenter = presenter;
        this.skus = skus;
        this.helper = helper;
    }

    public static Runnable create(PaymentPresenter presenter, List skus, BillingHelper helper) {
        return new SkuQueryRunnable(presenter, skus, helper);
    }

    @Override
    public void run() {
        presenter.queryPurchases(skus, helper);
    }

}
