package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.utils.TimeFormatter;

/**
 * Supplies the TimeFormatter returned by AppModule.provideCacheStore(). The module is asked again
 * on every call.
 */
public final class AppSettingsFactory implements a.a.a_2<TimeFormatter>{
    private final AppModule module;

    public AppSettingsFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public TimeFormatter b() {
        return a.a.d_2.a(module.provideCacheStore(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.a_2<TimeFormatter> create(AppModule module) {
        return new AppSettingsFactory(module);
    }
}
