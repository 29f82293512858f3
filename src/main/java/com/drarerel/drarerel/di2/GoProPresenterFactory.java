package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.ui.actions.PaymentView;

public final class GoProPresenterFactory implements a.a.a_2<PaymentView> {
    private final GoProModule module;

    public GoProPresenterFactory(GoProModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Returns the module's activity, so every call yields the same instance. A null activity goes
     * to a.a.d_2.a with the null message.
     */
    @Override
    public PaymentView b() {
        return a.a.d_2.a(module.getGoProPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.a_2<PaymentView> create(GoProModule module) {
        return new GoProPresenterFactory(module);
    }
}
