/*
 * Feeds the RestAdapter from its provider into ApiModule.provideUserFoodService on each get and
 * returns the resulting UserFoodService proxy. Nothing is cached here; the provider decides
 * whether adapters are reused, and the adapter's endpoint, interceptor and Gson setup carry over
 * to the proxy. A null result throws NullPointerException.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.UserFoodService;

import retrofit.RestAdapter;

public final class UserFoodServiceFactory implements dagger.internal.Factory<UserFoodService>{
    private final ApiModule module;
    private final javax.inject.Provider<RestAdapter> restAdapterProvider;

    public UserFoodServiceFactory(ApiModule module, javax.inject.Provider<RestAdapter> restAdapterProvider) {
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override public UserFoodService get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideUserFoodService(restAdapterProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UserFoodService> create(ApiModule module, javax.inject.Provider<RestAdapter> restAdapterProvider) {
        return new UserFoodServiceFactory(module, restAdapterProvider);
    }
}
