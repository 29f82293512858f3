/*
 * Produces a DiaryService on each get by fetching a RestAdapter and passing it to
 * ApiModule.provideDiaryService; no instance is kept between calls.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.DiaryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit.RestAdapter;

public final class DiaryServiceFactory implements Factory<DiaryService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public DiaryServiceFactory(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the fixed message if the module
   * returns null, so a get that returns never yields null.
   */
  @Override public DiaryService get() {
    return Preconditions.checkNotNull(
        module.provideDiaryService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiaryService> create(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    return new DiaryServiceFactory(module, restAdapterProvider);
  }
}
