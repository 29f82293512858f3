/*
 * Carries the fetched product details from the query thread to the Handler's thread, where
 * showSkuList sorts and displays them. It stores the list reference it is given.
 */
package com.drarerel.drarerel.ui.actions;

import java.util.List;

final class ShowSkusRunnable implements Runnable {

    private final PaymentPresenter presenter;
    private final List skus;

    private ShowSkusRunnable(PaymentPresenter presenter, List skus) {
        this.presenter = presenter;
        this.skus = skus;
    }

    public static Runnable create(PaymentPresenter presenter, List skus) {
        return new ShowSkusRunnable(presenter, skus);
    }

    @Override
    public void run() {
        presenter.showSkuList(skus);
    }

}
