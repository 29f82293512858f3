/*
 * Makes ApiModule.provideFoodSearchService available as a Factory. The module builds the service
 * without any RestAdapter input, and each get calls it again.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.FoodSearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodSearchServiceFactory implements Factory<FoodSearchService> {
  private final ApiModule module;

  public FoodSearchServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public FoodSearchService get() {
    // Null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideFoodSearchService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FoodSearchService> create(ApiModule module) {
    return new FoodSearchServiceFactory(module);
  }
}
