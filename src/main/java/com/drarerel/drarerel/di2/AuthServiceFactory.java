/*
 * Turns ApiModule.provideAuthService into a Factory. The RestAdapter is fetched from its provider
 * on every get, so whether calls share one adapter depends on that provider.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit.RestAdapter;

public final class AuthServiceFactory implements Factory<AuthService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public AuthServiceFactory(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * A null AuthService from the module is rejected with a NullPointerException carrying the
   * message below instead of being returned.
   */
  @Override public AuthService get() {
    return Preconditions.checkNotNull(
        module.provideAuthService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthService> create(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    return new AuthServiceFactory(module, restAdapterProvider);
  }
}
