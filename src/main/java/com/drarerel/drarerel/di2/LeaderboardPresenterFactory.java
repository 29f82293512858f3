package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.ui.actions.StepView;

public final class LeaderboardPresenterFactory implements a.a.a_2<StepView> {
    private final LeaderboardModule module;

    public LeaderboardPresenterFactory(LeaderboardModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Same instance on every call, taken from the module's activity. A null activity goes to
     * a.a.d_2.a with the null message.
     */
    @Override
    public StepView b() {
        return a.a.d_2.a(module.getLeaderboardPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.a_2<StepView> create(LeaderboardModule module) {
        return new LeaderboardPresenterFactory(module);
    }
}
