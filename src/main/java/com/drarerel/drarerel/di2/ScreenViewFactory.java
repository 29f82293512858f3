package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.ui.actions.ChallengeListView;

public final class ScreenViewFactory implements dagger.internal.Factory<ChallengeListView> {
    private final ScreenModule module;

    public ScreenViewFactory(ScreenModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Returns the module's stored screen, so every call yields the same instance. A null screen
     * goes to dagger.internal.Preconditions.checkNotNull with the null message.
     */
    @Override
    public ChallengeListView get() {
        return dagger.internal.Preconditions.checkNotNull(module.getScreen(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ChallengeListView> create(ScreenModule module) {
        return new ScreenViewFactory(module);
    }
}
