package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.UserService;

import retrofit.RestAdapter;

/**
 * Produces UserService through ApiModule. Each call asks the RestAdapter provider and the module
 * again; nothing is held between calls.
 */
public final class UserServiceFactory implements a.a.a_2<UserService> {
    private final ApiModule module;
    private final c.a.a_2<RestAdapter> restAdapterProvider;

    public UserServiceFactory(ApiModule module, c.a.a_2<RestAdapter> restAdapterProvider) {
        // These asserts only run with assertions enabled. Otherwise nulls pass through to the
        // first call.
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override
    public UserService b() {
        return a.a.d_2.a(module.provideUserService(restAdapterProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.a_2<UserService> create(ApiModule module, c.a.a_2<RestAdapter> restAdapterProvider) {
        return new UserServiceFactory(module, restAdapterProvider);
    }
}
