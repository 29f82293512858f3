/*
 * Supplies a RestAdapter from ApiModule, the type the adapter-based service factories here take as
 * input. Every get calls the module again with no caching in this class, and a null result throws
 * NullPointerException.
 */
package com.drarerel.drarerel.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit.RestAdapter;

public final class RestAdapterFactory implements Factory<RestAdapter> {
  private final ApiModule module;

  public RestAdapterFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public RestAdapter get() {
    return Preconditions.checkNotNull(
        module.provideRestAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestAdapter> create(ApiModule module) {
    return new RestAdapterFactory(module);
  }
}
