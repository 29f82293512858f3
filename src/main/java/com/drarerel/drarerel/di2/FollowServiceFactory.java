/*
 * Provides FollowService by calling ApiModule.provideFollowService with a RestAdapter obtained
 * from the injected provider, and every get repeats both steps.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.FollowService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit.RestAdapter;

public final class FollowServiceFactory implements Factory<FollowService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public FollowServiceFactory(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * An exception from restAdapterProvider.get or from the module propagates unchanged; a null
   * service becomes a NullPointerException with the message below.
   */
  @Override public FollowService get() {
    return Preconditions.checkNotNull(
        module.provideFollowService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowService> create(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    return new FollowServiceFactory(module, restAdapterProvider);
  }
}
