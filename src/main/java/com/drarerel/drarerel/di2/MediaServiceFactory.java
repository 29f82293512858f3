/*
 * Yields MediaService objects from ApiModule.provideMediaService, passing in a RestAdapter fetched
 * from the injected provider at call time rather than at construction.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.MediaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit.RestAdapter;

public final class MediaServiceFactory implements Factory<MediaService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public MediaServiceFactory(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * The adapter is requested only here, so constructing this factory never touches the RestAdapter
   * provider; a null service throws NullPointerException.
   */
  @Override public MediaService get() {
    return Preconditions.checkNotNull(
        module.provideMediaService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaService> create(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    return new MediaServiceFactory(module, restAdapterProvider);
  }
}
