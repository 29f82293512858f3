/*
 * Bridges ApiModule.provideDietService to the Factory interface, handing it a RestAdapter from the
 * constructor-given provider each time get runs.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.DietService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit.RestAdapter;

public final class DietServiceFactory implements Factory<DietService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public DietServiceFactory(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    // Both fields are final and set once; the asserts guarding them are active only with
    // assertions enabled.
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * Nothing is cached, so two get calls invoke the module twice.
   */
  @Override public DietService get() {
    return Preconditions.checkNotNull(
        module.provideDietService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DietService> create(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    return new DietServiceFactory(module, restAdapterProvider);
  }
}
