/*
 * Supplies ChallengesService by passing a RestAdapter from the injected provider to
 * ApiModule.provideChallengesService on each get, without storing the result.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.ChallengesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit.RestAdapter;

public final class ChallengesServiceFactory
    implements Factory<ChallengesService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ChallengesServiceFactory(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    // The asserts run only with assertions enabled, so null arguments can get past this
    // constructor and fail later inside get.
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * Order per call: fetch the adapter, build the service, then null-check it.
   */
  @Override public ChallengesService get() {
    return Preconditions.checkNotNull(
        module.provideChallengesService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChallengesService> create(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    return new ChallengesServiceFactory(module, restAdapterProvider);
  }
}
