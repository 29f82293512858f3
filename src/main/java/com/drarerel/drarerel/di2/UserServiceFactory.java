/*
 * Produces UserService proxies by fetching a RestAdapter from the provider and passing it to
 * ApiModule.provideUserService on every get. The service inherits that adapter's endpoint,
 * interceptor and converter, so its requests go wherever that adapter points. The factory stores
 * nothing else, and a null service makes get throw NullPointerException.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.UserService;

import retrofit.RestAdapter;

public final class UserServiceFactory implements dagger.internal.Factory<UserService> {
    private final ApiModule module;
    private final javax.inject.Provider<RestAdapter> restAdapterProvider;

    public UserServiceFactory(ApiModule module, javax.inject.Provider<RestAdapter> restAdapterProvider) {
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override
    public UserService get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideUserService(restAdapterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UserService> create(ApiModule module, javax.inject.Provider<RestAdapter> restAdapterProvider) {
        return new UserServiceFactory(module, restAdapterProvider);
    }
}
