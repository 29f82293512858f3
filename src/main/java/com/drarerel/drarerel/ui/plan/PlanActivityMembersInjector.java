/*
 * Injects the diary and user services into a plan activity's fields. It is built from two
 * providers, and each injectMembers call asks both providers for a value.
 */
package com.drarerel.drarerel.ui.plan;

import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.api.service.UserService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlanActivityMembersInjector implements MembersInjector<PlanActivity> {
  private final Provider<DiaryService> diaryServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public PlanActivityMembersInjector(
      Provider<DiaryService> diaryServiceProvider, Provider<UserService> userServiceProvider) {
    // These asserts run only when assertions are enabled; otherwise null providers pass silently
    // until get() is called.
    assert diaryServiceProvider != null;
    this.diaryServiceProvider = diaryServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<PlanActivity> create(
      Provider<DiaryService> diaryServiceProvider, Provider<UserService> userServiceProvider) {
    return new PlanActivityMembersInjector(diaryServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(PlanActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's fields must be non-private for direct assignment to work.
    instance.diaryService = diaryServiceProvider.get();
    instance.userService = userServiceProvider.get();
  }
}
