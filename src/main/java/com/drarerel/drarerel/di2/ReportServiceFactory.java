/*
 * Delivers ReportService by passing a RestAdapter, read from its provider on each call, to
 * ApiModule.provideReportService.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.ReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit.RestAdapter;

public final class ReportServiceFactory implements Factory<ReportService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ReportServiceFactory(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * Steps per get: fetch the adapter, let the module build the service, then throw
   * NullPointerException with the message below if the result is null; nothing is stored between
   * calls.
   */
  @Override public ReportService get() {
    return Preconditions.checkNotNull(
        module.provideReportService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportService> create(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    return new ReportServiceFactory(module, restAdapterProvider);
  }
}
