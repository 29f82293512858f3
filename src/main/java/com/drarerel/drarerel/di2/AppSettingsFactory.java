/*
 * Adapts AppModule.provideTimeFormatter to dagger's Factory interface and rejects a null result.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.utils.TimeFormatter;

/**
 * Supplies the TimeFormatter returned by AppModule.provideTimeFormatter(). The module is asked again
 * on every call.
 */
public final class AppSettingsFactory implements dagger.internal.Factory<TimeFormatter>{
    private final AppModule module;

    public AppSettingsFactory(AppModule module) {
        // This check runs only with assertions enabled; otherwise a null module is stored and
        // get() throws NullPointerException on its first call.
        assert module != null;
        this.module = module;
    }

    @Override public TimeFormatter get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideTimeFormatter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<TimeFormatter> create(AppModule module) {
        return new AppSettingsFactory(module);
    }
}
