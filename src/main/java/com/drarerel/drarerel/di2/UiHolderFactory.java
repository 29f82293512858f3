package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.ui.actions.CreateChallengeView;

public final class UiHolderFactory implements dagger.internal.Factory<CreateChallengeView> {
    private final UiModule module;

    public UiHolderFactory(UiModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Returns the module's stored holder, so every call yields the same instance. A null holder
     * goes to dagger.internal.Preconditions.checkNotNull with the null message.
     */
    @Override
    public CreateChallengeView get() {
        return dagger.internal.Preconditions.checkNotNull(module.getUiHolder(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<CreateChallengeView> create(UiModule module) {
        return new UiHolderFactory(module);
    }
}
