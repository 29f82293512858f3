package com.drarerel.drarerel.di2;

/**
 * Hands out whatever AppModule.provideGson() returns, asking the module anew on each call.
 */
public final class GsonFactory implements a.a.a_2<com.google.a.k> {
    private final AppModule module;

    public GsonFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public com.google.a.k b() {
        return a.a.d_2.a(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.a_2<com.google.a.k> create(AppModule module) {
        return new GsonFactory(module);
    }
}
