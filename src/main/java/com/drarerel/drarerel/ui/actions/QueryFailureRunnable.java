/*
 * Postable wrapper for reportSkuFailure, which hides loading and shows the failure.
 * PaymentPresenter posts it when the billing query returns non-zero.
 */
package com.drarerel.drarerel.ui.actions;

final class QueryFailureRunnable implements Runnable {

    private final PaymentPresenter presenter;

    private QueryFailureRunnable(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(PaymentPresenter presenter) {
        return new QueryFailureRunnable(presenter);
    }

    @Override
    public void run() {
        presenter.reportSkuFailure();
    }
}
