/*
 * Dagger Factory for Gson that calls AppModule.provideGson on every get, so any reuse is up to the
 * module. A null result throws NullPointerException.
 */
package com.drarerel.drarerel.di2;

public final class GsonFactory implements dagger.internal.Factory<com.google.gson.Gson> {
    private final AppModule module;

    public GsonFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public com.google.gson.Gson get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<com.google.gson.Gson> create(AppModule module) {
        return new GsonFactory(module);
    }
}
