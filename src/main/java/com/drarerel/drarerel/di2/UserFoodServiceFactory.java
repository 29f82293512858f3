package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.UserFoodService;

import retrofit.RestAdapter;

/**
 * Produces UserFoodService through ApiModule. No instance is kept here, so every call resolves the
 * RestAdapter and asks the module again.
 */
public final class UserFoodServiceFactory implements a.a.a_2<UserFoodService>{
    private final ApiModule module;
    private final c.a.a_2<RestAdapter> restAdapterProvider;

    public UserFoodServiceFactory(ApiModule module, c.a.a_2<RestAdapter> restAdapterProvider) {
        // Asserts are inactive unless assertions are enabled. A null argument then fails at the
        // first call instead of here.
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override public UserFoodService b() {
        return a.a.d_2.a(module.provideUserFoodService(restAdapterProvider.b()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.a_2<UserFoodService> create(ApiModule module, c.a.a_2<RestAdapter> restAdapterProvider) {
        return new UserFoodServiceFactory(module, restAdapterProvider);
    }
}
