/*
 * Dagger Factory for SearchService. Each get asks the provider for a RestAdapter and passes it to
 * ApiModule.provideSearchService, which calls create on it. The endpoint the service uses depends
 * on the adapter that provider returns. A null service makes get throw NullPointerException.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.SearchService;

import retrofit.RestAdapter;

public final class SearchServiceFactory implements dagger.internal.Factory<SearchService>{
    private final ApiModule module;
    private final javax.inject.Provider<RestAdapter> restAdapterProvider;

    public SearchServiceFactory(ApiModule module, javax.inject.Provider<RestAdapter> restAdapterProvider) {
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override public SearchService get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideSearchService(restAdapterProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<SearchService> create(ApiModule module, javax.inject.Provider<RestAdapter> restAdapterProvider) {
        return new SearchServiceFactory(module, restAdapterProvider);
    }
}
