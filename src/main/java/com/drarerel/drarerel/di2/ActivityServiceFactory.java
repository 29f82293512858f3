/*
 * Exposes ApiModule.provideActivityService as a Dagger Factory. Each get draws a RestAdapter from
 * the supplied provider and asks the module for the service, and nothing is cached here.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.ActivityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit.RestAdapter;

public final class ActivityServiceFactory
    implements Factory<ActivityService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ActivityServiceFactory(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    // These asserts only fire when assertions are enabled; otherwise a null argument is stored and
    // surfaces as a NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override public ActivityService get() {
    return Preconditions.checkNotNull(
        module.provideActivityService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityService> create(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    return new ActivityServiceFactory(module, restAdapterProvider);
  }
}
