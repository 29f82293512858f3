/*
 * Dagger members injector that sets MyNotificationsActivity's activityService from its provider on
 * each injectMembers call.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.api.service.ActivityService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyNotificationsActivityMembersInjector implements MembersInjector<MyNotificationsActivity> {
  private final Provider<ActivityService> pActivityServiceProvider;

  public MyNotificationsActivityMembersInjector(Provider<ActivityService> pActivityServiceProvider) {  
    // Checked only with assertions enabled; otherwise a null provider throws NullPointerException
    // later at get().
    assert pActivityServiceProvider != null;
    this.pActivityServiceProvider = pActivityServiceProvider;
  }

  public static MembersInjector<MyNotificationsActivity> create(Provider<ActivityService> pActivityServiceProvider) {  
      return new MyNotificationsActivityMembersInjector(pActivityServiceProvider);
  }

  @Override
  public void injectMembers(MyNotificationsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting twice may replace the service, depending on
    // its binding.
    instance.activityService = pActivityServiceProvider.get();
  }
}
