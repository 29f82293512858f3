package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.models.TodayInfoViewModel;

/**
 * Each call yields a fresh TodayInfoViewModel from the module.
 */
public final class ProfileFactory implements a.a.a_2<TodayInfoViewModel>{
    private final MainModule module;

    public ProfileFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public TodayInfoViewModel b() {
        return a.a.d_2.a(module.provideProfile(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.a_2<TodayInfoViewModel> create(MainModule module) {
        return new ProfileFactory(module);
    }
}
