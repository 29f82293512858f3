/*
 * First step of the SKU flow. The server's list of SKU ids goes to a background billing query,
 * while a server failure ends loading and shows the failure.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.util.billing.BillingHelper;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SkuDetailsCallback implements Callback<List<String>> {
    final PaymentPresenter presenter;
    final BillingHelper helper;

    SkuDetailsCallback(PaymentPresenter presenter, BillingHelper helper) {
        this.presenter = presenter;
        this.helper = helper;
    }

    @Override
    public void success(List<String> skus, Response response) {
        handleSkus(skus, response);
    }

    public void handleSkus(List<String> skus, Response response) {
        // Loading stays visible here; it is hidden later by whichever runnable the background
        // query posts.
        presenter.queryInBackground(helper, skus);
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.view.hideLoading();
        presenter.view.showFailure();
    }

}
