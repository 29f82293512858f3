package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.ui.actions.CreateChallengeView;

public final class UiHolderFactory implements a.a.a_2<CreateChallengeView> {
    private final UiModule module;

    public UiHolderFactory(UiModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Returns the module's stored holder, so every call yields the same instance. A null holder
     * goes to a.a.d_2.a with the null message.
     */
    @Override
    public CreateChallengeView b() {
        return a.a.d_2.a(module.getUiHolder(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.a_2<CreateChallengeView> create(UiModule module) {
        return new UiHolderFactory(module);
    }
}
