/*
 * Creates a FeedService on request. get obtains a RestAdapter from its provider, has
 * ApiModule.provideFeedService build the service, and returns it only if it is non-null.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.FeedService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit.RestAdapter;

public final class FeedServiceFactory implements Factory<FeedService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public FeedServiceFactory(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    // A null module or provider passes these asserts when assertions are disabled, then fails with
    // a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override public FeedService get() {
    return Preconditions.checkNotNull(
        module.provideFeedService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedService> create(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    return new FeedServiceFactory(module, restAdapterProvider);
  }
}
