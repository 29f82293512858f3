package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.ui.actions.PaymentView;

public final class GoProPresenterFactory implements dagger.internal.Factory<PaymentView> {
    private final GoProModule module;

    public GoProPresenterFactory(GoProModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Returns the module's activity, so every call yields the same instance. A null activity goes
     * to dagger.internal.Preconditions.checkNotNull with the null message.
     */
    @Override
    public PaymentView get() {
        return dagger.internal.Preconditions.checkNotNull(module.providePaymentView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<PaymentView> create(GoProModule module) {
        return new GoProPresenterFactory(module);
    }
}
