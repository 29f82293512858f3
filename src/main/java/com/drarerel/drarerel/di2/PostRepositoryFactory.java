/*
 * Wraps an AppModule and a PostService provider as dagger's Factory for ApiConfig, and rejects a
 * null result with a NullPointerException.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.exercise.ApiConfig;

/**
 * Builds ApiConfig via AppModule.provideApiConfig, feeding it the PostService from its provider.
 * Both are consulted again on every call.
 */
public final class PostRepositoryFactory implements dagger.internal.Factory<ApiConfig> {
    private final AppModule module;
    private final javax.inject.Provider<PostService> postServiceProvider;

    public PostRepositoryFactory(AppModule module, javax.inject.Provider<PostService> postServiceProvider) {
        // Assertions are off by default, so a null module or provider can get past here and fail
        // only when get() runs.
        assert module != null;
        this.module = module;
        assert postServiceProvider != null;
        this.postServiceProvider = postServiceProvider;
    }

    @Override
    public ApiConfig get() {
        // The PostService is fetched before the module is called, so if the provider throws,
        // provideApiConfig is never reached.
        return dagger.internal.Preconditions.checkNotNull(module.provideApiConfig(postServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Does the same as the constructor, typed as the Factory interface.
     */
    public static dagger.internal.Factory<ApiConfig> create(AppModule module, javax.inject.Provider<PostService> postServiceProvider) {
        return new PostRepositoryFactory(module, postServiceProvider);
    }
}
