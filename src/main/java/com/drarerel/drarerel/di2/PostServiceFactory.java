/*
 * Turns a RestAdapter from the injected provider into a PostService through
 * ApiModule.providePostService each time get is called.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.PostService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit.RestAdapter;

public final class PostServiceFactory implements Factory<PostService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public PostServiceFactory(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    // With assertions disabled these checks do nothing, and a null module or provider then fails
    // only on the first get.
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override public PostService get() {
    // The module's result is null-checked before it is returned.
    return Preconditions.checkNotNull(
        module.providePostService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostService> create(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    return new PostServiceFactory(module, restAdapterProvider);
  }
}
