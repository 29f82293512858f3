/*
 * Turns a RestAdapter provider into StepDataService proxies through
 * ApiModule.provideStepDataService. The adapter is fetched from the provider on every get, so if
 * the provider returns a new adapter each time, each service ends up with its own adapter and
 * Gson. A null result makes get throw NullPointerException with the message below.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.StepDataService;

import retrofit.RestAdapter;

public final class StepDataServiceFactory implements dagger.internal.Factory<StepDataService>{
    private final ApiModule module;
    private final javax.inject.Provider<RestAdapter> restAdapterProvider;

    public StepDataServiceFactory(ApiModule module, javax.inject.Provider<RestAdapter> restAdapterProvider) {
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override public StepDataService get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideStepDataService(restAdapterProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<StepDataService> create(ApiModule module, javax.inject.Provider<RestAdapter> restAdapterProvider) {
        return new StepDataServiceFactory(module, restAdapterProvider);
    }
}
