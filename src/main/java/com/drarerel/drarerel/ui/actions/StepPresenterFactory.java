package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.api.service.StepDataService;

/**
 * Builds a new StepPresenter on every b() call from the two providers given at construction.
 */
public final class StepPresenterFactory implements a.a.a_2<StepPresenter> {
  private final c.a.a_2<StepView> presenterProvider;
  private final c.a.a_2<StepDataService> serviceProvider;

  public StepPresenterFactory(c.a.a_2<StepView> presenterProvider, c.a.a_2<StepDataService> serviceProvider) {  
    // These checks are assert statements, so they run only when the JVM has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StepPresenter b() {  
    // The view provider's value becomes the presenter's first argument and the service provider's
    // value its second.
    return new StepPresenter(presenterProvider.b(), serviceProvider.b());
  }

  public static a.a.a_2<StepPresenter> create(c.a.a_2<StepView> presenterProvider, c.a.a_2<StepDataService> serviceProvider) {  
    return new StepPresenterFactory(presenterProvider, serviceProvider);
  }
}
