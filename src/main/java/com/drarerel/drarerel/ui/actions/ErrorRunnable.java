/*
 * Postable wrapper for reportQueryFailure, which hides loading and shows the failure;
 * PaymentPresenter posts it when the SKU list is null or empty.
 */
package com.drarerel.drarerel.ui.actions;

final class ErrorRunnable implements Runnable {

    private final PaymentPresenter presenter;

    private ErrorRunnable(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(PaymentPresenter presenter) {
        return new ErrorRunnable(presenter);
    }

    @Override
    public void run() {
        presenter.reportQueryFailure();
    }
}
