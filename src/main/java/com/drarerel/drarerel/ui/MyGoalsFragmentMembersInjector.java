/*
 * Dagger members injector for MyGoalsFragment: it holds one provider per injected field and, on
 * each injectMembers call, asks each provider for a value and writes it into the fragment's
 * package-visible field.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.api.service.StepDataService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.wear.WearSender;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyGoalsFragmentMembersInjector implements MembersInjector<MyGoalsFragment> {
  private final Provider<WearSender> pWearClientProvider;
  private final Provider<UserService> pUserServiceProvider;
  private final Provider<StepDataService> pStepDataServiceProvider;

  public MyGoalsFragmentMembersInjector(Provider<WearSender> pWearClientProvider, Provider<UserService> pUserServiceProvider, Provider<StepDataService> pStepDataServiceProvider) {  
    // These asserts run only with assertions enabled, so in a normal build a null provider is
    // accepted and fails with NullPointerException at injection.
    assert pWearClientProvider != null;
    this.pWearClientProvider = pWearClientProvider;
    assert pUserServiceProvider != null;
    this.pUserServiceProvider = pUserServiceProvider;
    assert pStepDataServiceProvider != null;
    this.pStepDataServiceProvider = pStepDataServiceProvider;
  }

  public static MembersInjector<MyGoalsFragment> create(Provider<WearSender> pWearClientProvider, Provider<UserService> pUserServiceProvider, Provider<StepDataService> pStepDataServiceProvider) {  
      return new MyGoalsFragmentMembersInjector(pWearClientProvider, pUserServiceProvider, pStepDataServiceProvider);
  }

  @Override
  public void injectMembers(MyGoalsFragment instance) {  
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set as wear client, user service, then step data service; if a later provider
    // throws, the earlier fields stay assigned.
    instance.wearClient = pWearClientProvider.get();
    instance.userService = pUserServiceProvider.get();
    instance.stepDataService = pStepDataServiceProvider.get();
  }
}
