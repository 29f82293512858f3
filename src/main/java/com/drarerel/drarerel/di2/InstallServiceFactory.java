/*
 * Supplies InstallService by feeding a RestAdapter from its provider into
 * ApiModule.provideInstallService on every get, keeping no instance of its own.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.InstallService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit.RestAdapter;

public final class InstallServiceFactory
    implements Factory<InstallService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public InstallServiceFactory(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    // assert is skipped unless assertions are enabled, so this constructor does not reliably
    // reject null arguments; a null then fails in get.
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override public InstallService get() {
    return Preconditions.checkNotNull(
        module.provideInstallService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstallService> create(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    return new InstallServiceFactory(module, restAdapterProvider);
  }
}
