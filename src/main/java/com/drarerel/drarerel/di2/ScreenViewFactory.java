package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.ui.actions.ChallengeListView;

public final class ScreenViewFactory implements a.a.a_2<ChallengeListView> {
    private final ScreenModule module;

    public ScreenViewFactory(ScreenModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Returns the module's stored screen, so every call yields the same instance. A null screen
     * goes to a.a.d_2.a with the null message.
     */
    @Override
    public ChallengeListView b() {
        return a.a.d_2.a(module.getScreen(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.a_2<ChallengeListView> create(ScreenModule module) {
        return new ScreenViewFactory(module);
    }
}
