/*
 * Dagger Factory for TodayInfoViewModel, backed by MainModule.provideTodayInfoViewModel. That
 * method constructs a new view model on each call, so every get returns a separate instance;
 * checkNotNull guards against a null return.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.models.TodayInfoViewModel;

public final class ProfileFactory implements dagger.internal.Factory<TodayInfoViewModel>{
    private final MainModule module;

    public ProfileFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public TodayInfoViewModel get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideTodayInfoViewModel(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<TodayInfoViewModel> create(MainModule module) {
        return new ProfileFactory(module);
    }
}
