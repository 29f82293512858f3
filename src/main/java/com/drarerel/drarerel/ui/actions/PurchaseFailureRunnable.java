/*
 * Lets a background thread post the presenter's purchase-failure report, which hides loading and
 * shows the failure, to its Handler.
 */
package com.drarerel.drarerel.ui.actions;

final class PurchaseFailureRunnable implements Runnable {

    private final PaymentPresenter presenter;

    private PurchaseFailureRunnable(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(PaymentPresenter presenter) {
        return new PurchaseFailureRunnable(presenter);
    }

    @Override
    public void run() {
        presenter.reportPurchaseFailure();
    }
}
