/*
 * Holds the GoProActivity it is built with and returns that same object as the PaymentView.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.ui.GoProActivity;
import com.drarerel.drarerel.ui.actions.PaymentView;

public class GoProModule {
    private GoProActivity activity;

    public GoProModule(GoProActivity activity) {
        this.activity = activity;
    }

    public PaymentView providePaymentView() {
        return activity;
    }
}
