/*
 * Handles the server's answer to a reported subscription purchase. On success it copies the
 * returned premium flag onto the current user and shows the purchase. On failure it shows the
 * purchase error.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.util.billing.PurchaseDetails;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PurchaseCallback implements Callback<User> {
    final PaymentPresenter presenter;
    final PurchaseDetails purchase;

    PurchaseCallback(PaymentPresenter presenter, PurchaseDetails purchase) {
        this.presenter = presenter;
        this.purchase = purchase;
    }

    @Override
    public void success(User user, Response response) {
        handlePurchaseResponse(user, response);
    }

    public void handlePurchaseResponse(User user, Response response) {
        presenter.view.hideLoading();

        timber.log.Timber.d("Successfully bought subscription");
        User currentUser = User.getCurrentUser();

        // When User.getCurrentUser returns null the flag is not stored, yet success is still
        // shown.
        if (currentUser != null) {
            currentUser.setPremium(user.isPremium());
            currentUser.update();
        }

        presenter.view.showPurchaseSuccess(purchase);
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.view.hideLoading();
        presenter.view.showPurchaseError();

        // A null error logs an empty message.
        timber.log.Timber.d("Error buying subscription: " + (error == null ? "" : error.getMessage()));
    }

}
