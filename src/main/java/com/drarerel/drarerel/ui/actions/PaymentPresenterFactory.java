/*
 * Dagger factory that builds a new PaymentPresenter on each get, taking the view and service from
 * their providers at that moment.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.api.service.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPresenterFactory implements Factory<PaymentPresenter> {

    private final Provider<PaymentView> viewProvider;
    private final Provider<PaymentService> serviceProvider;

    public PaymentPresenterFactory(Provider<PaymentView> viewProvider, Provider<PaymentService> serviceProvider) {
        // These asserts run only when assertions are enabled.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public PaymentPresenter get() {
        // The presenter's constructor creates a Handler, so get must be called on a thread that
        // has a Looper.
        return new PaymentPresenter(viewProvider.get(), serviceProvider.get());
    }

    public static Factory<PaymentPresenter> create(Provider<PaymentView> viewProvider, Provider<PaymentService> serviceProvider) {
        return new PaymentPresenterFactory(viewProvider, serviceProvider);
    }

}
