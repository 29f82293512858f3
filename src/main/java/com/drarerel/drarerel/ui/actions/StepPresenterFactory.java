/*
 * Supplies StepPresenter instances for dependency injection, taking a view and a step data service
 * from two providers.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.api.service.StepDataService;

/**
 * Builds a new StepPresenter on every get() call from the two providers given at construction.
 */
public final class StepPresenterFactory implements dagger.internal.Factory<StepPresenter> {
  private final javax.inject.Provider<StepView> presenterProvider;
  private final javax.inject.Provider<StepDataService> serviceProvider;

  public StepPresenterFactory(javax.inject.Provider<StepView> presenterProvider, javax.inject.Provider<StepDataService> serviceProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider shows up
    // later, in get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StepPresenter get() {  
    return new StepPresenter(presenterProvider.get(), serviceProvider.get());
  }

  /**
   * Static entry point that returns a new factory over the two given providers.
   */
  public static dagger.internal.Factory<StepPresenter> create(javax.inject.Provider<StepView> presenterProvider, javax.inject.Provider<StepDataService> serviceProvider) {  
    return new StepPresenterFactory(presenterProvider, serviceProvider);
  }
}
