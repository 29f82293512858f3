package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.ui.actions.StepView;

public final class LeaderboardPresenterFactory implements dagger.internal.Factory<StepView> {
    private final LeaderboardModule module;

    public LeaderboardPresenterFactory(LeaderboardModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Same instance on every call, taken from the module's activity. A null activity goes to
     * dagger.internal.Preconditions.checkNotNull with the null message.
     */
    @Override
    public StepView get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideStepView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<StepView> create(LeaderboardModule module) {
        return new LeaderboardPresenterFactory(module);
    }
}
