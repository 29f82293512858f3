package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.StepDataService;

import retrofit.RestAdapter;

/**
 * Produces StepDataService through ApiModule. No instance is kept, so each call asks the
 * RestAdapter provider and the module again.
 */
public final class StepDataServiceFactory implements a.a.a_2<StepDataService>{
    private final ApiModule module;
    private final c.a.a_2<RestAdapter> restAdapterProvider;

    public StepDataServiceFactory(ApiModule module, c.a.a_2<RestAdapter> restAdapterProvider) {
        // Asserts are skipped unless assertions are enabled. A null module or provider then
        // surfaces only when a service is requested.
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override public StepDataService b() {
        return a.a.d_2.a(module.provideStepDataService(restAdapterProvider.b()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.a_2<StepDataService> create(ApiModule module, c.a.a_2<RestAdapter> restAdapterProvider) {
        return new StepDataServiceFactory(module, restAdapterProvider);
    }
}
